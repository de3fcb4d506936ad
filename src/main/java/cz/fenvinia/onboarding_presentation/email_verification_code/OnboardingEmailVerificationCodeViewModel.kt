/*
 * Drives the onboarding screen where an existing user confirms an email with a code, either typed
 * or opened from the inbox. Every screen action arrives as an event in onEvent, which updates one
 * state flow, sends snackbars and navigation through the event bus, and runs network work in
 * viewModelScope through the injected use cases. Verification follows a fixed path: a stored email
 * is required, the code is checked, then the number of phone numbers on the account picks country
 * selection, direct login or phone selection. Resending passes through a Recaptcha step first, and
 * two boolean flows exposed through CodeVerificationCapable carry flags to the code input.
 */
package cz.fenvinia.onboarding_presentation.email_verification_code

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.core.di.IoDispatcher
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.util.TimerManager
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.OnboardingTermsScreenLaunchContext
import cz.fenvinia.core_ui.eventBus.sendNavigateDirection
import cz.fenvinia.core_ui.eventBus.sendSnackBar
import cz.fenvinia.core_ui.util.Message
import cz.fenvinia.core_ui.util.Recaptcha
import cz.fenvinia.core_ui.util.Resource
import cz.fenvinia.core_ui.util.UiEvent
import cz.fenvinia.core_ui.util.controler.CodeVerificationCapable
import cz.fenvinia.onboarding_domain.domain.model.analytics.OnboardingAnalyticsEvents
import cz.fenvinia.onboarding_domain.domain.model.analytics.OnboardingEmailButtonClickType
import cz.fenvinia.onboarding_domain.domain.model.analytics.OnboardingErrorType
import cz.fenvinia.onboarding_domain.domain.model.analytics.OnboardingFlowType
import cz.fenvinia.onboarding_domain.domain.use_case.OnboardingUseCases
import cz.fenvinia.onboarding_presentation.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Built by Hilt. The IO dispatcher is injected so that verification and resend run on it, while
 * snackbar, code storage and Recaptcha launches use the scope's default dispatcher.
 */
@HiltViewModel
class OnboardingEmailVerificationCodeViewModel @Inject constructor(
    private val onboardingUseCases: OnboardingUseCases,
    private val timerManager: TimerManager,
    private val eventBus: EventBusController,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel(), CodeVerificationCapable {

    /**
     * Single source of screen state. StoreEmail has to run before VerifyEmail or RecaptchaSuccess,
     * because both read the email from here and only log when it is blank.
     */
    private val mutableState: MutableStateFlow<OnboardingEmailVerificationCodeState> =
        MutableStateFlow(OnboardingEmailVerificationCodeState())
    val state: StateFlow<OnboardingEmailVerificationCodeState> = mutableState.asStateFlow()

    private val eventChannel: Channel<UiEvent> =
        Channel(Channel.BUFFERED)
    val eventFlow: Flow<UiEvent> = eventChannel.receiveAsFlow()

    /**
     * Set to true when verification or login fails. Set back to false when a new verification
     * starts, when resendCode runs or when showRecaptcha runs. It is exposed as verificationState.
     */
    private val errorFlow = MutableStateFlow(false)
    override val verificationState: StateFlow<Boolean> = errorFlow

    /**
     * Only showRecaptcha sets this to true, and only clearError clears it. It is exposed as
     * errorState.
     */
    private val recaptchaFlow = MutableStateFlow(false)
    override val errorState: StateFlow<Boolean> = recaptchaFlow

    /**
     * Clears only the failure flag. The actual resend starts from the ResendButtonClicked event.
     */
    override fun resendCode() {
        errorFlow.value = false
    }

    override fun clearError() {
        recaptchaFlow.value = false
    }

    /**
     * Maps the input source onto the analytics click type: a deeplink counts as INBOX and typed
     * entry counts as CODE. The type is used only for the analytics event, so verification itself
     * is the same for both.
     */
    override fun submitCode(code: String, isDeeplink: Boolean) {
        Timber.i("VerifyCode received")
        onEvent(
            OnboardingEmailVerificationCodeEvent.VerifyEmail(
                code,
                if (isDeeplink)
                    OnboardingEmailButtonClickType.INBOX
                else
                    OnboardingEmailButtonClickType.CODE
            )
        )
    }

    /**
     * Called on the IO dispatcher from RecaptchaSuccess. It leaves errorState true and
     * verificationState false.
     */
    fun showRecaptcha() {
        recaptchaFlow.value = true
        errorFlow.value = false
    }

    /**
     * Each handler either updates state in place or launches a coroutine, so callers get no
     * completion signal. Some handlers call back into onEvent for snackbars and timer analytics.
     */
    fun onEvent(event: OnboardingEmailVerificationCodeEvent) {
        when (event) {
            is OnboardingEmailVerificationCodeEvent.StoreEmail -> {
                Timber.i("Email store: ${event.email}")
                // Replaces only the email. A later VerifyEmail reads whatever value is here when
                // its coroutine runs.
                mutableState.value = state.value.copy(email = event.email)
            }

            is OnboardingEmailVerificationCodeEvent.VerifyEmail -> {
                // Verification runs on the injected IO dispatcher. Loading is set and resend is
                // disabled once a stored email is found, and each outcome below resets both.
                viewModelScope.launch(ioDispatcher) {
                    // Clears the previous failure before the email check, so a blank email also
                    // leaves the error flag off.
                    errorFlow.value = false

                    launchWithEmail { email ->
                        mutableState.update { it.copy(loading = true, isSendAgainEnabled = false) }
                        val result = onboardingUseCases.verifyEmail(email, event.code)

                        // The click is counted only when an email was present, and only after the
                        // server answered, whether the answer was success or failure.
                        onboardingUseCases.sendAnalyticsEvent.trackEvent(
                            OnboardingAnalyticsEvents.OnboardingEmailBuClick(type = event.verificationType)
                        )

                        when (result) {
                            is Resource2.Failure -> {
                                mutableState.value = state.value.copy(
                                    loading = false,
                                    isSendAgainEnabled = true
                                )
                                // Raised after loading is cleared, so the input shows the failure
                                // with resend available again.
                                errorFlow.value = true
                                onboardingUseCases.sendAnalyticsEvent.trackEvent(
                                    OnboardingAnalyticsEvents.OnboardingErrors(OnboardingErrorType.MAIL)
                                )

                                // Routed back through onEvent, so the snackbar is sent from its
                                // own coroutine on the scope's default dispatcher.
                                onEvent(
                                    OnboardingEmailVerificationCodeEvent.ShowSnackbar(
                                        Message.Error(result.causeMessage)
                                    )
                                )
                            }

                            is Resource2.Success -> {
                                // Loading is cleared before branching. The navigation branches
                                // below leave isSendAgainEnabled unchanged.
                                mutableState.value = state.value.copy(loading = false)

                                // Branches on how many phone numbers the account has. None opens
                                // country selection, exactly one logs in directly, and two or more
                                // open phone selection; for example, a list of 3 numbers takes the
                                // else branch. Both navigation branches pass the verification data
                                // and the stored email.
                                result.data?.let { data ->
                                    when (data.accountPhoneNumbers.size) {
                                        0 -> eventBus.sendNavigateDirection(
                                            OnboardingEmailVerificationCodeFragmentDirections
                                                .openSelectCountry(data, mutableState.value.email),
                                        )

                                        1 -> {
                                            // Logs in with the only number in the list and the
                                            // token returned by verification.
                                            val loginResult = onboardingUseCases.loginToPhoneNumber(
                                                phoneNumber = data.accountPhoneNumbers.first(),
                                                token = data.token,
                                                email = mutableState.value.email,
                                            )
                                            when (loginResult) {
                                                is Resource.Error -> {
                                                    Timber.e("Error while login to phone number")
                                                    onboardingUseCases.sendAnalyticsEvent.trackEvent(
                                                        OnboardingAnalyticsEvents.OnboardingErrors(
                                                            OnboardingErrorType.MAIL
                                                        )
                                                    )
                                                    // Sent directly on the event bus in the current
                                                    // coroutine rather than through ShowSnackbar.
                                                    // Otherwise the state and flag changes match the
                                                    // verification failure above.
                                                    eventBus.sendSnackBar(
                                                        Message.Error(loginResult.message!!),
                                                    )
                                                    mutableState.value = state.value.copy(
                                                        loading = false,
                                                        isSendAgainEnabled = true
                                                    )
                                                    errorFlow.value = true
                                                }

                                                is Resource.Success -> {
                                                    // After a successful login, the profile, the push
                                                    // token and the feature configuration are refreshed
                                                    // in this order. Each call is awaited before the
                                                    // next one starts.
                                                    onboardingUseCases.getUserProfile.execute()
                                                    onboardingUseCases.registerPushToken.registerPushToken()
                                                    onboardingUseCases.updateFeatureConfiguration()
                                                    // Handled in place, so the onboarding timer is
                                                    // stopped and the finish event is tracked before
                                                    // consent is fetched.
                                                    onEvent(OnboardingEmailVerificationCodeEvent.StopAndSendOnboardingTimerAnalytics)

                                                    // If fetching consent fails, nothing navigates:
                                                    // the error is shown, resend is enabled again and
                                                    // the user stays on this screen.
                                                    when (val result = onboardingUseCases.fetchAndStoreConsent()) {
                                                        is Resource2.Failure -> {
                                                            eventBus.sendSnackBar(
                                                                Message.Error(result.causeMessage),
                                                            )
                                                            mutableState.update { it.copy(isSendAgainEnabled = true) }
                                                        }
                                                        is Resource2.Success -> {
                                                            // The path depends on the notification flag from
                                                            // HasNotificationEnabled and on the Boolean returned
                                                            // with consent. With notifications enabled, false
                                                            // goes straight to the dashboard and true opens the
                                                            // terms screen. With notifications disabled, the
                                                            // Boolean is passed to the notification screen as
                                                            // showContentScreen.
                                                            when (state.value.hasNotificationEnabled) {
                                                                true -> {
                                                                    result.data.let {
                                                                        if (it!! == false)  {
                                                                            // Launches its own coroutine, so this returns before
                                                                            // the dashboard event is emitted.
                                                                            notifyActivityOnboardingFlowFinished()
                                                                        } else {
                                                                            showTermsScreen()
                                                                        }
                                                                    }
                                                                }
                                                                false -> {
                                                                    navigateToContent(
                                                                        result.data!!
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }

                                                }
                                            }
                                        }

                                        else -> eventBus.sendNavigateDirection(
                                            OnboardingEmailVerificationCodeFragmentDirections
                                                .openSelectPhoneNumber(data, mutableState.value.email),
                                        )
                                    }
                                } ?: run {
                                    // A success without data is handled like a failure: loading is
                                    // turned off, resend is turned on, the error flag is raised, a
                                    // MAIL error is tracked and a generic error snackbar is shown.
                                    Timber.d(IllegalStateException("Data is null"))
                                    mutableState.value = state.value.copy(
                                        loading = false,
                                        isSendAgainEnabled = true
                                    )
                                    errorFlow.value = true
                                    onboardingUseCases.sendAnalyticsEvent.trackEvent(
                                        OnboardingAnalyticsEvents.OnboardingErrors(OnboardingErrorType.MAIL)
                                    )

                                    onEvent(
                                        OnboardingEmailVerificationCodeEvent.ShowSnackbar(
                                            Message.Error(UiText.StringResource(R.string.onboarding_email_verification_error))
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            is OnboardingEmailVerificationCodeEvent.ResendButtonClicked -> {
                // Runs on the scope's default dispatcher. Resend is marked disabled before
                // Recaptcha starts and stays disabled until one of the Recaptcha outcomes enables
                // it again.
                viewModelScope.launch {
                    mutableState.update {
                        it.copy(isSendAgainEnabled = false)
                    }
                    // The outcome comes back as another event: a token becomes RecaptchaSuccess
                    // and an error message id becomes RecaptchaFailure. RecaptchaDismiss is a
                    // separate event that only re-enables resend.
                    Recaptcha.executeAction(
                        recaptchaActionType = Recaptcha.RecaptchaActionType.EMAIL_CODE,
                        onSuccess = { token ->
                            onEvent(OnboardingEmailVerificationCodeEvent.RecaptchaSuccess(token))
                        },
                        onError = { messageId ->
                            onEvent(
                                OnboardingEmailVerificationCodeEvent.RecaptchaFailure(
                                    Message.Error(messageId)
                                )
                            )
                        },
                    )
                }
            }

            is OnboardingEmailVerificationCodeEvent.RecaptchaSuccess -> {
                // Disables resend again while the email is sent. ResendButtonClicked already
                // disabled it, but onEvent is public, so RecaptchaSuccess can also arrive on its
                // own.
                viewModelScope.launch(ioDispatcher) {
                    mutableState.update {
                        it.copy(isSendAgainEnabled = false)
                    }
                    // Raises the Recaptcha flag and clears the failure flag before sending.
                    showRecaptcha()

                    launchWithEmail { email ->
                        onboardingUseCases.sendAnalyticsEvent.trackEvent(
                            OnboardingAnalyticsEvents.OnboardingEmailResend
                        )
                        // Sends the Recaptcha token together with Recaptcha.version. Either result
                        // only produces a snackbar, and the only state change is re-enabling
                        // resend below.
                        when (val result =
                            onboardingUseCases.sendVerificationEmail.sendVerificationEmail(
                                email,
                                event.recaptchaToken,
                                Recaptcha.version
                            )) {
                            is Resource2.Success -> {
                                eventBus.sendSnackBar(
                                    Message.Success(UiText.StringResource(R.string.onboarding_email_verification_sent))
                                )
                            }

                            is Resource2.Failure -> {
                                eventBus.sendSnackBar(
                                    Message.Error(result.causeMessage)
                                )
                            }
                        }
                    }

                    // Resend is enabled again after both success and failure, and also when no
                    // email was stored and nothing was sent.
                    mutableState.update {
                        it.copy(isSendAgainEnabled = true)
                    }
                }
            }

            is OnboardingEmailVerificationCodeEvent.RecaptchaFailure -> {
                // Shows the failure message through ShowSnackbar and then re-enables resend.
                // Neither boolean flag changes.
                onEvent(OnboardingEmailVerificationCodeEvent.ShowSnackbar(event.error))
                mutableState.update {
                    it.copy(isSendAgainEnabled = true)
                }
            }

            // Assigns a copy of the current state instead of using update. A concurrent update
            // made between the read and the write would be overwritten.
            OnboardingEmailVerificationCodeEvent.RecaptchaDismiss -> {
                mutableState.value = state.value.copy(isSendAgainEnabled = true)
            }

            is OnboardingEmailVerificationCodeEvent.ShowSnackbar -> {
                // Sending on the bus suspends, so it runs in its own coroutine.
                viewModelScope.launch {
                    eventBus.sendSnackBar(
                        event.message
                    )
                }
            }

            is OnboardingEmailVerificationCodeEvent.StoreVerifyCode -> {
                // Stores the code in state. The verification path shown here takes its code from
                // the VerifyEmail event, not from this field.
                viewModelScope.launch {
                    mutableState.update {
                        it.copy(verifyCode = event.verifyCode)
                    }
                }
            }

            is OnboardingEmailVerificationCodeEvent.HasNotificationEnabled -> {
                // Has to arrive before a successful login for the consent branching to use it.
                // Otherwise the value already in state is used.
                mutableState.update {
                    it.copy(hasNotificationEnabled = event.enabled)
                }
            }

            OnboardingEmailVerificationCodeEvent.StopAndSendOnboardingTimerAnalytics -> {
                // Stops the timer by its key. The returned value is logged and sent as the time in
                // the finish event, tagged as an existing registration.
                val timeInSeconds = timerManager.stopTimer("onboarding_timer")
                Timber.i("User time on onboarding flow: $timeInSeconds")
                onboardingUseCases.sendAnalyticsEvent.trackEvent(
                    OnboardingAnalyticsEvents.OnboardingFinish(
                        time = timeInSeconds,
                        type = OnboardingFlowType.EXISTING_REGISTRATION
                    )
                )
            }
        }
    }

    // Runs the work with the stored email, or logs when the email is blank
    private suspend fun launchWithEmail(work: suspend (String) -> Unit) {
        // Reads the email once, when called. A null, empty or whitespace-only value skips the
        // work; for example, "  " only logs the exception, and the caller's code after this call
        // still runs.
        state.value.email.let { email ->
            if (!email.isNullOrBlank()) {
                work(email)
            } else {
                Timber.d(Exception("Email is blank, cannot work with it"))
            }
        }
    }

    /**
     * The flag comes from the consent result and is passed to the notification screen as its
     * argument.
     */
    private suspend fun navigateToContent(showContentScreen: Boolean) {
        eventBus.sendNavigateDirection(
            OnboardingEmailVerificationCodeFragmentDirections.openNotification(showContentScreen),
        )
    }

    /**
     * Suspends while the app event is emitted, tagged with the onboarding launch context.
     */
    private suspend fun showTermsScreen() {
        eventBus.emitAppEvent(
            EventBusController.AppEvent.ShowTermsScreen(
                OnboardingTermsScreenLaunchContext.Onboarding
            )
        )
    }

    /**
     * Does not suspend: it launches a separate coroutine, so its emission is not ordered against
     * the caller's later work.
     */
    private fun notifyActivityOnboardingFlowFinished() {
        viewModelScope.launch {
            eventBus.emitAppEvent(EventBusController.AppEvent.NavigateToDashboard)
        }
    }
}
