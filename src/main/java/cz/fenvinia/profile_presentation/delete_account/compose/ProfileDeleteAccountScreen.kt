/*
 * Shows the delete-account screen. It finds the hosting activity, gets an activity-scoped
 * ProfileDeleteAccountViewModel, collects its state in a lifecycle-aware way, and asks it to load
 * the planned deletion once when the screen enters composition. The public composable turns the
 * state and the two button clicks into arguments for the private content composable, and each
 * click becomes a ProfileDeleteAccountEvent sent through onEvent. The content composable shows a
 * full-screen loader until terms are available, then a scrollable column with the terms text and
 * the cancel and delete buttons. A sample lambda renders the content with fixed state and no-op
 * actions.
 */
package cz.fenvinia.profile_presentation.delete_account.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import cz.fenvinia.core.util.findActivity
import cz.fenvinia.core_ui.components.ButtonSize
import cz.fenvinia.core_ui.components.buttonPrimary
import cz.fenvinia.core_ui.components.buttonSecondary
import cz.fenvinia.core_ui.components.fullScreenLoadingIndicator
import cz.fenvinia.core_ui.components.horizontalSpacer
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.SyralinTheme
import cz.fenvinia.core_ui.theme.syralinSpacing
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.profile_presentation.R
import cz.fenvinia.profile_presentation.delete_account.ProfileDeleteAccountEvent
import cz.fenvinia.profile_presentation.delete_account.ProfileDeleteAccountState
import cz.fenvinia.profile_presentation.delete_account.ProfileDeleteAccountViewModel

@Composable
fun ProfileDeleteAccountScreen() {
    // findActivity can yield null here. In that case the model and state stay null, the content
    // shows only the loading indicator, and both callbacks do nothing.
    val hostActivity = LocalContext.current.findActivity()

    // Passing the activity as the ViewModelStoreOwner ties the view model to the activity rather
    // than to a nearer owner, so composables that ask with the same activity get the same
    // instance.
    val model = hostActivity?.let { activity ->
        viewModel<ProfileDeleteAccountViewModel>(activity)
    }

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. The
    // result is null whenever there is no model.
    val state = model?.state?.collectAsStateWithLifecycle()

    // The Unit key makes this run once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model?.loadPlannedDeleteAccount()
    }

    SyralinTheme {

        // Reading state?.value here makes this call recompose whenever the view model emits a new
        // state.
        ProfileDeleteAccountScreenContent(
            state = state?.value,
            onDeleteAccountRequested = {
                model?.onEvent(ProfileDeleteAccountEvent.DeleteAccountRequest)
            },
            onCancelButtonClicked = {
                model?.onEvent(ProfileDeleteAccountEvent.CancelButtonClicked)
            },
        )
    }
}

@Composable
private fun ProfileDeleteAccountScreenContent(
    state: ProfileDeleteAccountState?,
    onDeleteAccountRequested: () -> Unit,
    onCancelButtonClicked: () -> Unit,
) {
    // Both a null state (no activity or model) and isLoadingTerms = true lead to the loader, so
    // the buttons can only be pressed once terms have loaded.
    if (state == null || state.isLoadingTerms) {
        fullScreenLoadingIndicator()
    } else {
        val spacing = MaterialTheme.syralinSpacing

        // verticalScroll lets long terms text scroll instead of being clipped.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing.medium)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            verticalSpacer(size = spacing.small)

            Text(
                text = state.termsText,
                style = MaterialTheme.syralinTypography.bodyText,
            )

            Spacer(modifier = Modifier.weight(1f))

            verticalSpacer(size = spacing.small)

            // Both buttons have weight 1f, so they split the row width equally after the large
            // spacer between them.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Cancel is routed to CancelButtonClicked in the public composable.
                buttonSecondary(
                    text = stringResource(R.string.w),
                    onClick = onCancelButtonClicked,
                    modifier = Modifier.weight(1f),
                    size = ButtonSize.LARGE,
                )

                horizontalSpacer(size = spacing.large)

                // The isLoading flag comes from deleteAccountRequestInProgress, so the button
                // reflects a request that is still running.
                buttonPrimary(
                    text = stringResource(R.string.x),
                    onClick = onDeleteAccountRequested,
                    modifier = Modifier.weight(1f),
                    isLoading = state.deleteAccountRequestInProgress,
                    size = ButtonSize.LARGE,
                )
            }

            // Leaves a medium bottom margin below the button row.
            verticalSpacer(size = spacing.medium)
        }
    }
}

/** Sample screen content with no-op actions. */
private val profileDeleteAccountScreenLambda: @Composable () -> Unit = {
    val state = ProfileDeleteAccountState(
        termsText = "Informujeme Vás, že zákon nám nařizuje Váš účet smazat po uplynutí 90 dnů od Vaší poslední přijaté zásilky, nebo 180 dnů od Vaší poslední odeslané zásilky. Do této doby můžete svou žádost o smazání účtu zrušit. \nPřijetí nebo odeslání nové zásilky je považováno za zrušení žádosti o smazání účtu. \nUpozornění: Smazáním účtu dojde k vymazání Vašich osobních údajů, včetně historie Vašich zásilek. Toto je nevratný úkon.\nO tom, jak spracováváme Vaše osobní údaje se můžete dozvědět v podmínkách soukromí.",
        isLoadingTerms = false,
    )

    ProfileDeleteAccountScreenContent(
        state = state,
        onDeleteAccountRequested = {},
        onCancelButtonClicked = {},
    )
}
