/*
 * Hosts the onboarding analytics screen in a fragment. Once the view exists, it sets Compose
 * content on composeView inside AppTheme and passes two callbacks. One callback leaves through a
 * deep link, and the other moves up the navigation hierarchy.
 */
package cz.fenvinia.onboarding_presentation.analytics

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import cz.fenvinia.core_ui.theme.AppTheme
import cz.fenvinia.onboarding_presentation.analytics.compose.OnboardingEnabledAnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingEnabledAnalyticsFragment : Hilt_OnboardingEnabledAnalyticsFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent {
            AppTheme {
                OnboardingEnabledAnalyticsScreen(
                    onNextClick = ::navigateToDashboard,
                    onNavigateUp = ::navigateBack
                )
            }
        }
    }

    private fun navigateToDashboard() {
        findNavController().navigate(
            NavDeepLinkRequest.Builder
                .fromUri(Uri.parse("home://dashboard"))
                .build()
        )
    }

    private fun navigateBack() {
        // navigateUp follows the graph's up hierarchy rather than replaying the system back stack.
        findNavController().navigateUp()
    }
}
