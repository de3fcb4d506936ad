/*
 * Handles welcome-screen events. A continue click starts the onboarding timer, tracks the
 * onboarding-start analytics event and then asks the event bus to navigate onward, all in that
 * order inside one coroutine. timerActive goes up before these steps and comes back down after
 * them, so observers can treat it as a busy flag.
 */
package cz.fenvinia.onboarding_presentation.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.core.util.TimerManager
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.sendNavigateDirection
import cz.fenvinia.onboarding_domain.domain.model.analytics.OnboardingAnalyticsEvents
import cz.fenvinia.onboarding_domain.domain.use_case.OnboardingUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class OnboardingWelcomeViewModel @Inject constructor(
    private val onboardingUseCases: OnboardingUseCases,
    private val timerManager: TimerManager,
    private val eventBus: EventBusController
) : ViewModel() {

    /**
     * Starts false. Each continue click sets it to true and resets it to false once navigation has
     * been sent.
     */
    val timerActive = MutableStateFlow(false)

    fun onEvent(event: OnboardingWelcomeEvent) {
        when (event) {
            is OnboardingWelcomeEvent.ContinueButtonClicked -> {
                // The coroutine belongs to viewModelScope, so the sequence is cancelled if the
                // ViewModel is cleared.
                viewModelScope.launch {
                    timerActive.value = true
                    Timber.d("Start user onboarding timer")
                    timerManager.startTimer(name = "onboarding_timer")
                    val event = OnboardingAnalyticsEvents.OnboardingStart
                    onboardingUseCases.sendAnalyticsEvent.trackEvent(event)
                    // Navigation is requested only after the timer has started and tracking has
                    // returned.
                    eventBus.sendNavigateDirection(
                        navDirection = OnboardingWelcomeFragmentDirections.actionToWelcome(),
                    )
                    timerActive.value = false
                }
            }
        }
    }
}
