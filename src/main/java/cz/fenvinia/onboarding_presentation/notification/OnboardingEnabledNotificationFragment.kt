/*
 * Hosts the notification opt-in screen. It hands showTermScreen from its arguments to the view
 * model, then shows onboardingLambda.
 */
package cz.fenvinia.onboarding_presentation.notification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingEnabledNotificationFragment : Hilt_OnboardingEnabledNotificationFragment() {

    /**
     * Lazy, so requireArguments() runs on first use, after the arguments are attached; it throws
     * if there are none.
     */
    private val args: OnboardingEnabledNotificationFragmentArgs by lazy {
        OnboardingEnabledNotificationFragmentArgs.fromBundle(requireArguments())
    }

    // The same fragment-scoped instance that hiltViewModel() returns inside onboardingLambda.
    private val viewModel: OnboardingEnabledNotificationViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent before setContent, so the view model has the argument before the first composition;
        // it is sent again on each view recreation.
        viewModel.onEvent(OnboardingEnabledNotificationEvent.SaveArguments(args.showTermScreen))
        composeView.setContent(onboardingLambda)
    }
}
