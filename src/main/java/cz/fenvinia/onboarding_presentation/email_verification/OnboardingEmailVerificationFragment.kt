/*
 * Hosts the email verification Compose screen inside a fragment. Once the view exists, it sets
 * Compose content that wraps the screen in the app theme and passes it the email read from the
 * navigation arguments.
 */
package cz.fenvinia.onboarding_presentation.email_verification

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import cz.fenvinia.core_ui.theme.AppTheme
import cz.fenvinia.onboarding_presentation.email_verification.compose.OnboardingEmailVerificationScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class OnboardingEmailVerificationFragment : Hilt_OnboardingEmailVerificationFragment() {

    /**
     * The arguments are parsed lazily, on first access during composition. requireArguments throws
     * if the fragment was created without an arguments bundle.
     */
    private val args by lazy {
        val bundle = requireArguments()
        OnboardingEmailVerificationFragmentArgs.fromBundle(bundle)
    }

    @Composable
    private fun themedContent() {
        AppTheme {
            screenContent()
        }
    }

    @Composable
    private fun screenContent() {
        OnboardingEmailVerificationScreen(args.email)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(composeView) {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it
            // follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { themedContent() }
        }
    }
}
