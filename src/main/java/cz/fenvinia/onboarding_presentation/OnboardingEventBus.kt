/*
 * Relays one-way navigation and UI commands from coroutines to activity-level collectors through
 * one shared flow. Emitters suspend in emitEvent, while collectors register with a lifecycle owner
 * and receive events only while it is at least STARTED. The flow keeps no replay, so an event
 * emitted while no collector is active is never delivered later.
 */
package cz.fenvinia.onboarding_presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cz.fenvinia.onboarding_presentation.terms.OnboardingTermsScreenLaunchContext
import javax.inject.Singleton
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@Singleton
class OnboardingEventBus {

    /**
     * With no replay and no buffer, emit suspends until every active collector has taken the
     * event, and with no collector the event is dropped.
     */
    private val onboardingEventsFlow = MutableSharedFlow<OnboardingEventToActivity>()

    fun addOnboardingEventToActivityCollector(
        owner: LifecycleOwner,
        collector: FlowCollector<OnboardingEventToActivity>,
    ) {
        owner.lifecycleScope.launch {
            // Collection stops on STOPPED and restarts on the next START, so events emitted in
            // between are missed.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                onboardingEventsFlow.collect(collector)
            }
        }
    }

    suspend fun emitEvent(onboardingEventToActivity: OnboardingEventToActivity) {
        onboardingEventsFlow.emit(onboardingEventToActivity)
    }

    /**
     * Subclasses form the closed set of commands a collector's when can handle exhaustively.
     */
    sealed class OnboardingEventToActivity {

        object OnboardingFlowFinished : OnboardingEventToActivity()

        data class SetBottomNavVisibility(val visible: Boolean) : OnboardingEventToActivity()

        object NavigateToProfile : OnboardingEventToActivity()

        object NavigateToDashboard : OnboardingEventToActivity()

        data class ShowTermsScreen(val launchContext: OnboardingTermsScreenLaunchContext) :
            OnboardingEventToActivity()

        data class ShowDebugModeLogsFragment(val fileName: String?) : OnboardingEventToActivity()

        object ShowDebugModeLogsFilesFragment : OnboardingEventToActivity()

        data class ShowInstantReviewBottomSheet(
            val rateId: String,
            val rateOnStoreEnabled: Boolean,
            val rateType: String,
            val notificationCenterId: String?,
        ) : OnboardingEventToActivity()

        object NavigateToNotificationSettings : OnboardingEventToActivity()

        data class ShowDebugNotification(val type: DebugNotificationType) :
            OnboardingEventToActivity()

        data object ShowDebugNotificationScreen : OnboardingEventToActivity()
    }

    enum class DebugNotificationType {
        InstantReview,
    }
}
