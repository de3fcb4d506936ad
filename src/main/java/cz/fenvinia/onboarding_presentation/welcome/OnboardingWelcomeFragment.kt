/*
 * Shows the welcome content, welcomeLambda, in the composeView once the view is created.
 */
package cz.fenvinia.onboarding_presentation.welcome

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingWelcomeFragment : Hilt_OnboardingWelcomeFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent(ComposableSingletonsOnboardingWelcomeFragment.welcomeLambda)
    }
}
