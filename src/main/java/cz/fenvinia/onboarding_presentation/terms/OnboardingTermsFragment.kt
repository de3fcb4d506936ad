/*
 * Hosts the Compose terms screen in a Hilt fragment. It passes the screen the launch context,
 * which is read lazily from the arguments, and each time the fragment resumes it asks the main
 * screen, through the event bus, to hide its bottom bar.
 */
package cz.fenvinia.onboarding_presentation.terms

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.EventToMainScreen
import cz.fenvinia.core_ui.eventBus.OnboardingTermsScreenLaunchContext
import cz.fenvinia.onboarding_presentation.terms.compose.OnboardingTermsScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnboardingTermsFragment : Hilt_OnboardingTermsFragment() {

    companion object {
        private const val ARGUMENT_LAUNCH_CONTEXT = "argument_launch_context"

        /**
         * Stores the enum constant's name as a string, and readLaunchContext turns it back with
         * valueOf; a name no longer in the enum makes valueOf throw.
         */
        fun createArguments(launchContext: OnboardingTermsScreenLaunchContext): Bundle =
            bundleOf(ARGUMENT_LAUNCH_CONTEXT to launchContext.name)

        // Falls back to the onboarding flow when no launch context was passed
        private fun OnboardingTermsFragment.readLaunchContext(): OnboardingTermsScreenLaunchContext {
            val name = arguments?.getString(ARGUMENT_LAUNCH_CONTEXT)

            return if (name != null) {
                OnboardingTermsScreenLaunchContext.valueOf(name)
            } else {
                OnboardingTermsScreenLaunchContext.Onboarding
            }
        }
    }

    @Inject
    lateinit var onboardingEventBus: EventBusController

    /**
     * Lazy so that the arguments are read on first use in onViewCreated rather than when the
     * fragment is constructed.
     */
    private val launchContext: OnboardingTermsScreenLaunchContext by lazy { readLaunchContext() }

    override fun onResume() {
        super.onResume()
        // Runs in the view lifecycle scope, so the emission is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            onboardingEventBus.emitMainScreenEvent(
                EventToMainScreen.StatefulEvents.BottomBarState(false)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent {
            OnboardingTermsScreen(launchContext)
        }
    }
}
