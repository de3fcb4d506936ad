/*
 * Hosts the Compose phone-number screen inside a fragment. onViewCreated installs content into
 * composeView, and that content wraps the screen in AppTheme, gets the Hilt view model and
 * collects its state with lifecycle awareness. It also passes the fragment's navigation arguments
 * to the view model as a StoreArgs event, and the screen then sends its own events through the
 * same onEvent.
 */
package cz.fenvinia.onboarding_presentation.tel_number

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cz.fenvinia.core_ui.theme.AppTheme
import cz.fenvinia.onboarding_presentation.tel_number.compose.OnboardingSetTelNumberScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingTelNumberFragment : Hilt_OnboardingTelNumberFragment() {

    /**
     * Parsed on first access, so requireArguments throws if the fragment has no arguments Bundle,
     * and fromBundle throws if any required key is missing.
     */
    private val args: OnboardingTelNumberFragmentArgs by lazy {
        OnboardingTelNumberFragmentArgs.fromBundle(requireArguments())
    }

    @Composable
    private fun setupContent() {
        AppTheme {
            composeScreen()
        }
    }

    @Composable
    private fun composeScreen() {
        val viewModel = hiltViewModel<OnboardingTelNumberViewModel>()
        val state = viewModel.state.collectAsStateWithLifecycle()
        // Sent once when composeScreen enters composition, not on every recomposition.
        LaunchedEffect(args) {
            viewModel.onEvent(
                OnboardingTelNumberEvent.StoreArgs(
                    email = args.email,
                    verifyEmailResponseModel = args.verifyEmailResponse,
                    consents = args.consents.toList(),
                    countryCode = args.countryCode,
                ),
            )
        }

        OnboardingSetTelNumberScreen(viewModel::onEvent, state)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.apply {
            // Ties disposal of the composition to the view tree's lifecycle owner, so it is torn
            // down when the fragment's view is destroyed rather than when it is detached from the
            // window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                setupContent()
            }
        }
    }
}
