/*
 * Holds reusable composable lambdas for the profile main screen. One lambda shows a snackbar
 * message through the shared alert component. The other draws the screen content with fixed sample
 * state for previews. Both pass their work to private composables in the nested object, and the
 * preview supplies no-op callbacks so nothing reacts to interaction.
 */
package cz.fenvinia.profile_presentation.main.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cz.fenvinia.core_ui.components.syralinSnackbarAlerts
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.profile_presentation.main.ProfileMainScreenEvent
import cz.fenvinia.profile_presentation.main.ProfileMainScreenState

/**
 * Holder class for composable lambdas.
 * These lambdas are kept as singletons so the same instances are reused over multiple
 * compositions.
 */
object ComposableSingletons {

    // Lambda: profile main screen
    object ProfileMainScreenKt {
        // Snackbar content showing the message of the current snackbar
        val snackbarLambda: @Composable (SnackbarData) -> Unit = { snackBarData: SnackbarData ->
            snackbarContent(snackBarData)
        }

        // Preview content of the profile main screen
        val previewContentLambda: @Composable () -> Unit = {
            previewContent()
        }

        /**
         * Uses only the message text from the snackbar visuals; the action label and duration are
         * not passed on. The alert is inset by the theme's horizontal padding.
         */
        @Composable
        private fun snackbarContent(snackBarData: SnackbarData) {
            syralinSnackbarAlerts(
                text = snackBarData.visuals.message,
                modifier = Modifier.padding(horizontal = MaterialTheme.spacing.horizontalPadding),
            )
        }

        /**
         * The sample state sets showDeleteProfileBottomSheet to true, so the preview shows that
         * sheet over the content, with isPreview true and isRelease false.
         */
        @Composable
        private fun previewContent() {
            // Preview content for the ProfileMainScreen
            ProfileMainScreenContent(
                screenState = ProfileMainScreenState(
                    avatarLetters = "JD",
                    userName = "John Doe",
                    userPhoneNumber = "+\$420123456789",
                    showDeleteProfileBottomSheet = true,
                    toastMessage = "Are you sure you want to delete your account?",
                    appVersionName = "2.0.0 (1337)",
                ),
                snackbarHostState = SnackbarHostState(),
                onEvent = ::ignoreEvent,
                onOpenAppSettings = ::ignoreClick,
                isRelease = false,
                onToggleChange = ::ignoreToggle,
                isPreview = true,
            )
        }

        /**
         * No-op handlers passed by function reference to match the screen's callback types, so
         * events, clicks and toggles in the preview do nothing.
         */
        private fun ignoreEvent(it: ProfileMainScreenEvent) {}
        private fun ignoreClick() {}
        private fun ignoreToggle(checked: Boolean) {}
    }
}
