/*
 * Runs the onboarding step where a user picks one of several phone numbers on their account and
 * logs in with it. StoreArgs fills the state with the email, the token and the parsed phone list.
 * UpdateSelectedPhoneNumber records the user's choice. LoginToPhoneNumber then reads those values
 * from the state, so both events must come first. On a successful login it loads follow-up data,
 * reports the onboarding time and fetches consent. The consent result and the notification flag
 * then choose the next screen, and all navigation goes through the event bus.
 */
package cz.fenvinia.onboarding_presentation.select_phone_number

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.core.di.IoDispatcher
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.util.TimerManager
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.OnboardingTermsScreenLaunchContext
import cz.fenvinia.core_ui.eventBus.sendNavigateDirection
import cz.fenvinia.core_ui.eventBus.sendNavigateUp
import cz.fenvinia.core_ui.eventBus.sendSnackBar
import cz.fenvinia.core_ui.util.Message
import cz.fenvinia.core_ui.util.Resource
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.onboarding_domain.domain.model.analytics.OnboardingAnalyticsEvents
import cz.fenvinia.onboarding_domain.domain.model.analytics.OnboardingErrorType
import cz.fenvinia.onboarding_domain.domain.model.analytics.OnboardingFlowType
import cz.fenvinia.onboarding_domain.domain.use_case.OnboardingUseCases
import cz.fenvinia.onboarding_presentation.select_phone_number.model.PhoneUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
internal class OnboardingSelectPhoneNumberViewModel @Inject constructor(
    private val useCases: OnboardingUseCases,
    private val timerManager: TimerManager,
    private val eventBus: EventBusController,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Only this class writes the screen state. The UI sees it read-only through state.
     */
    private val mutableState = MutableStateFlow(OnboardingSelectPhoneNumberState())

    val state = mutableState.asStateFlow()

    /**
     * Buffered, so events sent while no collector is active are kept up to the buffer capacity.
     * receiveAsFlow hands each event to a single collector, not to every collector.
     */
    private val eventChannel = Channel<UiEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /**
     * Launches its own coroutine so callers do not need to suspend. The dashboard event is emitted
     * on the application-wide bus, not on events.
     */
    private fun notifyActivityOnboardingFlowFinished() {
        viewModelScope.launch {
            eventBus.emitAppEvent(EventBusController.AppEvent.NavigateToDashboard)
        }
    }

    fun onEvent(event: OnboardingSelectPhoneNumberEvent) {
        when (event) {
            is OnboardingSelectPhoneNumberEvent.StoreArgs -> {
                viewModelScope.launch {
                    // Converts the raw account numbers into the entries the list shows. The email
                    // and token are stored at the same time because the login step needs them.
                    val parsedPhoneNumbers =
                        PhoneUtils.parsePhoneNumbers(event.verificationResponse.accountPhoneNumbers)
                    mutableState.update {
                        it.copy(
                            email = event.email,
                            token = event.verificationResponse.token,
                            phoneList = parsedPhoneNumbers,
                        )
                    }
                }
            }

            is OnboardingSelectPhoneNumberEvent.UpdateSelectedPhoneNumber -> {
                viewModelScope.launch {
                    mutableState.update {
                        it.copy(selectedPhone = event.phoneData)
                    }
                }
            }

            OnboardingSelectPhoneNumberEvent.LoginToPhoneNumber -> {
                // Runs on the IO dispatcher. The loading flag is raised before the request so the
                // UI can block repeated taps while it is in flight.
                viewModelScope.launch(ioDispatcher) {
                    mutableState.update {
                        it.copy(isSendingLoginToPhoneNumberRequest = true)
                    }
                    // Reads the selection at the moment of the call. Whatever
                    // UpdateSelectedPhoneNumber stored last is the number that gets sent.
                    val phone = PhoneUtils.toFullNumber(mutableState.value.selectedPhone)
                    when (val result = useCases.loginToPhoneNumber(
                        phoneNumber = phone,
                        email = mutableState.value.email,
                        token = mutableState.value.token,
                    )) {
                        is Resource.Error -> {
                            // Clearing the flag on error lets the user pick a number and retry.
                            mutableState.update {
                                it.copy(isSendingLoginToPhoneNumberRequest = false)
                            }
                            Timber.e("Error while login to phone number")
                            useCases.sendAnalyticsEvent(OnboardingAnalyticsEvents.OnboardingErrors(OnboardingErrorType.PHONE))
                            // Falls back to a fixed text when the error carries no message.
                            eventBus.sendSnackBar(
                                Message.Error(
                                    result.message ?: UiText.DynamicString("Unknown error")
                                ),
                                168
                            )
                        }

                        is Resource.Success -> {
                            // These three calls finish before the loading flag is cleared, so the
                            // spinner stays up while they run. Their results are not checked here.
                            useCases.getUserProfile.execute()
                            useCases.registerPushToken.registerPushToken()
                            useCases.updateFeatureConfiguration()
                            mutableState.update {
                                it.copy(isSendingLoginToPhoneNumberRequest = false)
                            }
                            // Dispatches straight back into onEvent, so the timer is stopped and
                            // reported on this IO coroutine before consent is fetched.
                            onEvent(OnboardingSelectPhoneNumberEvent.StopAndSendOnboardingTimerAnalytics)

                            // On Failure an error snackbar is shown and the user stays on this
                            // screen with the loading flag already cleared.
                            when (val result = useCases.fetchAndStoreConsent()) {
                                is Resource2.Failure -> {
                                    Timber.e("Error while fetching consent")
                                    eventBus.sendSnackBar(
                                        Message.Error(result.causeMessage),
                                        168
                                    )
                                }
                                is Resource2.Success -> {
                                    // With notifications enabled, consent data true shows the
                                    // terms screen and false goes to the dashboard. With
                                    // notifications disabled, the flow always opens the
                                    // notification screen and passes the data as showTermScreen. A
                                    // null data value throws at the !! operator.
                                    if (state.value.hasNotificationEnabled) {
                                        if (result.data!!) {
                                            showTermsScreen()
                                        } else {
                                            notifyActivityOnboardingFlowFinished()
                                        }
                                    } else {
                                        navigateToEmailVerification(withTermsScreenLaunch = result.data!!)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            is OnboardingSelectPhoneNumberEvent.HasNotificationEnabled -> {
                // Updated directly without a coroutine. The flag must be set before login succeeds
                // to affect the routing above.
                mutableState.update {
                    it.copy(hasNotificationEnabled = event.enabled)
                }
            }

            OnboardingSelectPhoneNumberEvent.StopAndSendOnboardingTimerAnalytics -> {
                // Stops the timer under this key and uses the elapsed value for both the log line
                // and the finish event. That event is tagged as the multi-phone
                // existing-registration flow.
                val overallOnboardingTime = timerManager.stopTimer("onboarding_timer")
                Timber.i("User time on onboarding flow: $overallOnboardingTime")
                useCases.sendAnalyticsEvent(
                    OnboardingAnalyticsEvents.OnboardingFinish(
                        time = overallOnboardingTime,
                        type = OnboardingFlowType.EXISTING_REGISTRATION_WITH_MULTIPLE_PHONE_NUMBERS,
                    )
                )
            }

            OnboardingSelectPhoneNumberEvent.NavigateUp -> {
                // Sends the back navigation through the event bus, not through the fragment.
                viewModelScope.launch { eventBus.sendNavigateUp() }
            }
        }
    }

    /**
     * Builds the openNotification direction, carrying whether the terms screen should follow, and
     * sends it over the event bus.
     */
    private suspend fun navigateToEmailVerification(withTermsScreenLaunch: Boolean) {
        val navDirections =
            OnboardingSelectPhoneNumberFragmentDirections.openNotification(
                showTermScreen = withTermsScreenLaunch
            )

        eventBus.sendNavigateDirection(navDirections)
    }

    private suspend fun showTermsScreen() {
        // The Onboarding launch context tells the terms screen it was opened from this flow.
        eventBus.emitAppEvent(EventBusController.AppEvent.ShowTermsScreen(OnboardingTermsScreenLaunchContext.Onboarding))
    }
}
