/*
 * Decides where the app goes once the onboarding notification step ends, and records whether
 * notifications were granted. A SaveArguments event stores the terms-screen flag in the state
 * flow. When the flow finishes, that flag is read to choose between two app events on the shared
 * event bus. The flag therefore has to be saved before the flow finishes. Analytics goes straight
 * to the use case, with no coroutine.
 */
package cz.fenvinia.onboarding_presentation.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.EventBusController.AppEvent
import cz.fenvinia.core_ui.eventBus.OnboardingTermsScreenLaunchContext
import cz.fenvinia.onboarding_domain.domain.model.analytics.OnboardingAnalyticsEvents
import cz.fenvinia.onboarding_domain.domain.use_case.OnboardingUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingEnabledNotificationViewModel @Inject constructor(
    private val onboardingUseCases: OnboardingUseCases,
    private val eventBus: EventBusController,
) : ViewModel() {

    /**
     * Only the terms-screen flag is written here, and only through SaveArguments.
     */
    private val _state = MutableStateFlow(OnboardingEnabledNotificationState())
    val state: StateFlow<OnboardingEnabledNotificationState> = _state.asStateFlow()

    fun onEvent(event: OnboardingEnabledNotificationEvent) {
        when (event) {
            is OnboardingEnabledNotificationEvent.SaveArguments -> {
                viewModelScope.launch {
                    _state.update {
                        it.copy(showTermScreen = event.showTermScreen)
                    }
                }
            }
            // Uses the Onboarding launch context so the terms screen knows it was opened from
            // onboarding.
            OnboardingEnabledNotificationEvent.ShowTermsScreen -> {
                viewModelScope.launch {
                    eventBus.emitAppEvent(
                        AppEvent.ShowTermsScreen(OnboardingTermsScreenLaunchContext.Onboarding)
                    )
                }
            }
            is OnboardingEnabledNotificationEvent.SendNotificationIsGrantedAnalytics -> {
                // Called outside any coroutine, so this runs on the caller's thread before onEvent
                // returns.
                onboardingUseCases.sendAnalyticsEvent(
                    OnboardingAnalyticsEvents.OnboardingNotificationSet(event.isGranted)
                )
            }
        }
    }

    /**
     * Reading the flag inside the coroutine means the branch uses the value current when the
     * coroutine runs.
     */
    fun notifyActivityOnboardingFlowFinished() {
        viewModelScope.launch {
            // Finishing onboarding only emits an event: the terms screen first when asked for.
            if (state.value.showTermScreen) onEvent(OnboardingEnabledNotificationEvent.ShowTermsScreen)
            else eventBus.emitAppEvent(AppEvent.NavigateToDashboard)
        }
    }
}
