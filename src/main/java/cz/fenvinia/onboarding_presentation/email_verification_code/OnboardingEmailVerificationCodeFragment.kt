/*
 * Hosts the email verification-code screen in the fragment's compose view and connects the
 * navigation arguments, the Hilt view model and navigation. onViewCreated sets a disposal strategy
 * and the content. The content gets the view model and collects its UI events with lifecycle
 * awareness. It stores the email once, and stores a prefilled code only when all code arguments
 * are present. It then renders the screen inside the app theme. Navigation events from the screen
 * go to navigation, which handles only deep-link requests.
 */
package cz.fenvinia.onboarding_presentation.email_verification_code

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import cz.fenvinia.core_ui.theme.SyralinTheme
import cz.fenvinia.core_ui.util.NavigationType
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.core_ui.util.navigateWithDeepLink
import cz.fenvinia.onboarding_presentation.email_verification_code.compose.OnboardingEmailVerificationCodeScreen
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class OnboardingEmailVerificationCodeFragment : Hilt_OnboardingEmailVerificationCodeFragment() {

    /**
     * Parsed on first access, so requireArguments throws if the fragment has no bundle, and
     * fromBundle throws if email is missing.
     */
    private val args: OnboardingEmailVerificationCodeFragmentArgs by lazy {
        OnboardingEmailVerificationCodeFragmentArgs.fromBundle(requireArguments())
    }

    @Composable
    private fun composeScreen() {
        val viewModel: OnboardingEmailVerificationCodeViewModel = hiltViewModel()
        // Holds null until the view model emits, so the screen must treat null as no pending
        // event.
        val eventFlow = viewModel.eventFlow.collectAsStateWithLifecycle(initialValue = null)
        // StoreEmail is sent once, from an effect. StoreVerifyCode runs in the composable body with
        // no effect wrapper, so it fires on every recomposition and repeats must be harmless.
        LaunchedEffect(args.email) {
            viewModel.onEvent(OnboardingEmailVerificationCodeEvent.StoreEmail(args.email))
        }

        storeVerifyCodeIfFilled(viewModel)

        SyralinTheme {
            composeContent(viewModel, eventFlow)
        }
    }

    @Composable
    private fun composeContent(
        viewModel: OnboardingEmailVerificationCodeViewModel,
        eventFlow: State<UiEvent?>
    ) {
        val navController = findNavController()

        OnboardingEmailVerificationCodeScreen(
            onNavigateUp = { navController.navigateUp() },
            viewModel = viewModel,
            uiEventState = eventFlow,
            navigate = { event -> navigation(event) }
        )
    }

    private fun storeVerifyCodeIfFilled(viewModel: OnboardingEmailVerificationCodeViewModel) {
        val list = listOf(args.verificationCode, args.emailHash, args.validUntil)
        // The code is prefilled only when the code, hash and expiry are all non-empty. For
        // example, a deep link with a code but no valid_until sends nothing, which leaves manual
        // entry. Only the code is forwarded, and the hash and expiry serve only as a presence
        // check.
        if (list.none { it.isEmpty() }) {
            viewModel.onEvent(
                OnboardingEmailVerificationCodeEvent.StoreVerifyCode(
                    verifyCode = args.verificationCode,
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("Args: $args")
        // Disposes the composition when the view tree's lifecycle owner is destroyed, which ties
        // it to the fragment's view rather than to the fragment.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent { composeScreen() }
    }

    private fun navigation(event: UiEvent.Navigation) {
        // Any other navigation type is logged as an error and ignored.
        when (val type = event.type) {
            is NavigationType.NavigateRequest -> {
                navigateWithDeepLink(
                    type,
                    findNavController()
                )
            }

            else -> Timber.e("Navigation type $event not supported")
        }
    }
}
