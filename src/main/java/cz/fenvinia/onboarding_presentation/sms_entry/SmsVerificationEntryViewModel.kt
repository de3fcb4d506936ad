/*
 * Drives the SMS code step of onboarding, where a code sent to the phone is checked and the user
 * is then logged in. The screen first passes the email, phone number, email-verification response
 * and consents through StoreArgs, because withStoredArgs skips both the resend and the verify
 * paths until those are present. A successful verification leads to a login, push-token
 * registration, a feature-configuration update and the finish analytics. It then routes either to
 * the dashboard or to the notification screen. The screen reads the progress from the state flow,
 * while the verificationState and errorState flags serve the CodeVerificationCapable contract.
 */
package cz.fenvinia.onboarding_presentation.sms_entry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.util.TimerManager
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.sendNavigateDirection
import cz.fenvinia.core_ui.eventBus.sendNavigateUp
import cz.fenvinia.core_ui.eventBus.sendSnackBar
import cz.fenvinia.core_ui.util.Message
import cz.fenvinia.core_ui.util.Resource
import cz.fenvinia.core_ui.util.controler.CodeVerificationCapable
import cz.fenvinia.onboarding_domain.domain.model.LegalConsentInputModel
import cz.fenvinia.onboarding_domain.domain.model.VerifyEmailResponseModel
import cz.fenvinia.onboarding_domain.domain.model.analytics.OnboardingAnalyticsEvents
import cz.fenvinia.onboarding_domain.domain.model.analytics.OnboardingErrorType
import cz.fenvinia.onboarding_domain.domain.model.analytics.OnboardingFlowType
import cz.fenvinia.onboarding_domain.domain.use_case.OnboardingUseCases
import cz.fenvinia.onboarding_presentation.R
import cz.fenvinia.onboarding_presentation.email_verification_code.OnboardingEmailVerificationCodeFragmentDirections
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt injects all three dependencies, and the use-case bundle supplies every network and
 * analytics call made here.
 */
@HiltViewModel
class SmsVerificationEntryViewModel @Inject constructor(
    private val onboardingUseCases: OnboardingUseCases,
    private val timerManager: TimerManager,
    private val eventBus: EventBusController
) : ViewModel(), CodeVerificationCapable {

    /**
     * Each change replaces the whole immutable state with a copy, so every field not named in a
     * copy call keeps its previous value.
     */
    private val _state = MutableStateFlow(SmsVerificationEntryState())
    val state = _state.asStateFlow()

    /**
     * Becomes true only after a failed verification or login in VerifyCode. It is reset to false
     * on login success, by resendCode and by setErrorAndStopVerifying.
     */
    private val _verificationState = MutableStateFlow(false)
    override val verificationState: StateFlow<Boolean> = _verificationState

    /**
     * Only setErrorAndStopVerifying sets this flag, and only clearError resets it.
     */
    private val _errorState = MutableStateFlow(false)
    override val errorState: StateFlow<Boolean> = _errorState

    /**
     * The StoreArgs, StoreCode, HasNotificationEnabled and timer branches update synchronously.
     * The SendAgain, VerifyCode and NavigateUp branches launch coroutines on viewModelScope, so
     * their work finishes after onEvent returns.
     */
    fun onEvent(event: SmsVerificationEntryEvent) {
        when (event) {
            is SmsVerificationEntryEvent.StoreArgs -> {
                _state.value = _state.value.copy(
                    email = event.email,
                    verifyEmailResponseModel = event.verifyEmailResponseModel,
                    phoneNumber = event.phoneNumber,
                    consents = event.consents
                )
            }
            is SmsVerificationEntryEvent.StoreCode -> {
                // Only records the code; VerifyCode sends the code carried by its own event, not
                // this stored value.
                _state.value = _state.value.copy(
                    verificationCode = event.code
                )
            }

            is SmsVerificationEntryEvent.SendAgain -> {
                viewModelScope.launch {
                    // Resending raises the error flag and clears the verification flag before any
                    // network call, so the entry UI is reset at once.
                    setErrorAndStopVerifying()
                    // Resend stays disabled while the SMS request runs, which blocks repeated taps
                    // from sending duplicate requests.
                    _state.update {
                        it.copy(
                            isResendEnabled = false
                        )
                    }
                    // The token used by the SMS request comes from the stored email-verification
                    // response.
                    withStoredArgs { email, phone, responseModel, consents ->
                        when (val response =
                            onboardingUseCases.sendVerificationSMS.sendVerificationSms(
                                responseModel.token,
                                phone,
                                email,
                                consents
                            )) {
                            is Resource2.Success -> {
                                onboardingUseCases.sendAnalyticsEvent.trackEvent(
                                    OnboardingAnalyticsEvents.OnboardingSmsResend
                                )
                                eventBus.sendSnackBar(
                                    message = Message.Success(UiText.StringResource(R.string.codeSent))
                                )
                            }

                            is Resource2.Failure -> {
                                // A failed resend is reported under the PHONE error type, the same
                                // type used for failed verification and login.
                                onboardingUseCases.sendAnalyticsEvent.trackEvent(
                                    OnboardingAnalyticsEvents.OnboardingErrors(OnboardingErrorType.PHONE)
                                )

                                eventBus.sendSnackBar(
                                    message = Message.Error(response.causeMessage)
                                )
                            }
                        }
                        // This runs after either outcome, so resend becomes available again
                        // whether the SMS was sent or not.
                        _state.update {
                            it.copy(
                                isResendEnabled = true
                            )
                        }
                    }
                }
            }

            is SmsVerificationEntryEvent.VerifyCode -> {
                // This is set before the coroutine starts, so the loading state shows immediately,
                // even before any stored-args check runs.
                _state.value = _state.value.copy(
                    isLoading = true,
                    isResendEnabled = false
                )

                viewModelScope.launch {
                    // Consents are ignored here because only the resend request needs them.
                    withStoredArgs { email, phone, responseModel, _ ->
                        when (val verifyPhoneNumberResponse =
                            onboardingUseCases.verifyPhoneNumber(
                                phone,
                                event.code,
                                responseModel.token,
                                email
                            )) {
                            is Resource2.Success -> {
                                // Login is attempted only after the code is accepted. It returns a
                                // Resource rather than a Resource2, so its failure message is read
                                // from message instead of causeMessage.
                                when (val loginResponse = onboardingUseCases.loginToPhoneNumber(
                                    phone,
                                    responseModel.token,
                                    email
                                )) {
                                    is Resource.Success -> {
                                        _verificationState.value = false

                                        // These suspend calls run one after another, so the push
                                        // token and the feature configuration are both handled
                                        // before any navigation is sent.
                                        onboardingUseCases.registerPushToken.registerPushToken()
                                        onboardingUseCases.updateFeatureConfiguration()

                                        // Calling onEvent directly runs the timer branch
                                        // synchronously inside this coroutine.
                                        onEvent(SmsVerificationEntryEvent.StopAndSendOnboardingTimerAnalytics)

                                        // The route depends on the flag stored by
                                        // HasNotificationEnabled. With true, the dashboard event
                                        // is launched; with false, the notification screen is
                                        // opened. The default value in the state decides the route
                                        // if that event never arrived.
                                        when (_state.value.hasNotificationEnabled) {
                                            true -> notifyActivityOnboardingFlowFinished()
                                            false -> navigateToNotification()
                                        }

                                        // Loading ends only after the navigation has been sent or
                                        // launched.
                                        _state.value = _state.value.copy(
                                            isLoading = false,
                                            isResendEnabled = true
                                        )
                                    }

                                    is Resource.Error -> {
                                        onboardingUseCases.sendAnalyticsEvent.trackEvent(
                                            OnboardingAnalyticsEvents.OnboardingErrors(
                                                OnboardingErrorType.PHONE
                                            )
                                        )
                                        // Marks the entry as failed so the screen can react, while
                                        // isLoading and resend are restored below.
                                        _verificationState.value = true

                                        eventBus.sendSnackBar(
                                            message = Message.Error(
                                                loginResponse.message!!
                                            )
                                        )

                                        _state.value = _state.value.copy(
                                            isLoading = false,
                                            isResendEnabled = true
                                        )
                                    }
                                }
                            }

                            is Resource2.Failure -> {
                                onboardingUseCases.sendAnalyticsEvent.trackEvent(
                                    OnboardingAnalyticsEvents.OnboardingErrors(OnboardingErrorType.PHONE)
                                )

                                _verificationState.value = true

                                eventBus.sendSnackBar(
                                    message = Message.Error(verifyPhoneNumberResponse.causeMessage)
                                )

                                _state.value = _state.value.copy(
                                    isLoading = false,
                                    isResendEnabled = true
                                )
                            }
                        }
                    }
                }
            }

            // Emission needs a coroutine because sendNavigateUp is called from this non-suspending
            // handler.
            SmsVerificationEntryEvent.NavigateUp -> {
                viewModelScope.launch {
                    eventBus.sendNavigateUp()
                }
            }

            is SmsVerificationEntryEvent.HasNotificationEnabled -> {
                // This must arrive before a successful login to affect the route chosen after
                // verification.
                _state.update {
                    it.copy(
                        hasNotificationEnabled = event.enabled
                    )
                }
            }

            SmsVerificationEntryEvent.StopAndSendOnboardingTimerAnalytics -> {
                // The duration returned for the "onboarding_timer" key is logged and then sent
                // with the OnboardingFinish event as a NEW_REGISTRATION flow.
                val time = timerManager.stopTimer("onboarding_timer")
                Timber.i("User time on onboarding flow: $time")
                onboardingUseCases.sendAnalyticsEvent.trackEvent(
                    OnboardingAnalyticsEvents.OnboardingFinish(
                        time,
                        OnboardingFlowType.NEW_REGISTRATION
                    )
                )
            }
        }
    }

    /**
     * This runs inside the caller's coroutine, so VerifyCode waits for it before resetting the
     * loading state.
     */
    private suspend fun navigateToNotification() {
        eventBus.sendNavigateDirection(
            OnboardingEmailVerificationCodeFragmentDirections.openNotification()
        )
    }

    /**
     * Unlike navigateToNotification, this launches its own coroutine, so the caller continues
     * without waiting for the app event to be emitted.
     */
    private fun notifyActivityOnboardingFlowFinished() {
        viewModelScope.launch {
            eventBus.emitAppEvent(EventBusController.AppEvent.NavigateToDashboard)
        }
    }

    /**
     * Only clears the verification flag; sending a new SMS happens through the SendAgain event.
     */
    override fun resendCode() {
        _verificationState.value = false
    }

    override fun clearError() {
        _errorState.value = false
    }

    /**
     * Every submitted code goes through the same VerifyCode path as events sent by the screen.
     */
    override fun submitCode(code: String, isDeeplink: Boolean) {
        onEvent(SmsVerificationEntryEvent.VerifyCode(code))
    }

    /**
     * Sets both flags together so the error display and the verification flag cannot disagree
     * after a resend.
     */
    fun setErrorAndStopVerifying() {
        _errorState.value = true
        _verificationState.value = false
    }

    // Runs the block only when email, phone number and the email verification response are stored.
    private suspend fun withStoredArgs(
        block: suspend (
            email: String,
            phoneNumber: String,
            verify: VerifyEmailResponseModel,
            consents: List<LegalConsentInputModel>
        ) -> Unit
    ) {
        // The state is read once, so the block receives the values stored when this call began,
        // even if StoreArgs changes them later.
        val currentState = state.value

        // Blank email or phone, or a missing response, skips the block; for example, an empty
        // email only logs the error. An empty consents list still passes this check.
        if (currentState.email.isNotEmpty() && currentState.verifyEmailResponseModel != null && currentState.phoneNumber.isNotEmpty()) {
            block(
                currentState.email,
                currentState.phoneNumber,
                currentState.verifyEmailResponseModel,
                currentState.consents
            )
        } else {
            Timber.e("Missing sms verification arguments")
        }
    }
}
