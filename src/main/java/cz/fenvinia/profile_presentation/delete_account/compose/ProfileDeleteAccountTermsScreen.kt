/*
 * Shows the account-deletion terms text, which it fetches through a view model scoped to the
 * hosting activity. The public composable finds the activity from the context and collects the
 * view model's state in a lifecycle-aware way. It also starts loading the planned deletion once,
 * on first composition. It then passes a loading flag and the terms text to a private, stateless
 * content composable. That composable shows either a full-screen loading indicator or the
 * scrollable text.
 */
package cz.fenvinia.profile_presentation.delete_account.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import cz.fenvinia.core.util.findActivity
import cz.fenvinia.core_ui.components.FullScreenLoadingIndicator
import cz.fenvinia.core_ui.components.VerticalSpacer
import cz.fenvinia.core_ui.theme.SyralinTheme
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.theme.component_color.syralinColors
import cz.fenvinia.profile_presentation.delete_account.ProfileDeleteAccountViewModel

@Composable
internal fun ProfileDeleteAccountTermsScreen() {
    val mainActivity = LocalContext.current.findActivity()
    // The view model is shared with the activity hosting the delete account flow
    val viewModel = mainActivity?.let { viewModel<ProfileDeleteAccountViewModel>(viewModelStoreOwner = it) }
    // If no activity is found, the view model and the state are null, so the screen stays on the
    // loading indicator: the loading flag falls back to true and the terms text to an empty
    // string.
    val stateValue = viewModel?.state?.collectAsStateWithLifecycle()

    // Keyed on Unit, the effect runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel?.loadPlannedDeleteAccount()
    }

    SyralinTheme {
        ProfileDeleteAccountTermsScreenContent(
            isLoading = stateValue?.value?.isLoadingTerms ?: true,
            termsText = stateValue?.value?.termsText ?: ""
        )
    }
}

@Composable
private fun ProfileDeleteAccountTermsScreenContent(isLoading: Boolean, termsText: String) {
    if (isLoading) {
        FullScreenLoadingIndicator()
    } else {
        // Vertical scrolling lets long terms text run past the screen height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.spacing.horizontalPadding)
                .verticalScroll(rememberScrollState()),
        ) {
            VerticalSpacer(spacing = MaterialTheme.spacing.verticalSpacing)
            Text(
                text = termsText,
                color = MaterialTheme.syralinColors.textColor,
                style = MaterialTheme.syralinTypography.bodyStyle
            )
            VerticalSpacer(spacing = MaterialTheme.spacing.verticalSpacing)
        }
    }
}
