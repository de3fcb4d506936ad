/*
 * Holds the email verification screen's state, the stored email and whether resending is enabled,
 * in a StateFlow, and handles every UI event through onEvent. A resend starts with
 * ResendButtonClicked, which turns the flag off and runs reCAPTCHA. The reCAPTCHA callbacks come
 * back into onEvent as RecaptchaSuccess or RecaptchaFailure. On success, the verification email is
 * sent on the IO dispatcher and the outcome is reported as a snackbar through the event bus.
 * Snackbars and navigation all go through the event bus. StoreEmail must come before a resend, or
 * the send step is skipped.
 */
package cz.fenvinia.onboarding_presentation.email_verification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cz.fenvinia.core.di.IoDispatcher
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.sendNavigateDirection
import cz.fenvinia.core_ui.eventBus.sendNavigateUp
import cz.fenvinia.core_ui.eventBus.sendSnackBar
import cz.fenvinia.core_ui.util.Message
import cz.fenvinia.core_ui.util.Recaptcha
import cz.fenvinia.onboarding_domain.domain.model.analytics.OnboardingAnalyticsEvents
import cz.fenvinia.onboarding_domain.domain.use_case.OnboardingUseCases
import cz.fenvinia.onboarding_presentation.R

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class OnboardingEmailVerificationViewModel @Inject constructor(
    private val onboardingUseCases: OnboardingUseCases,
    private val eventBus: EventBusController,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val mutableState = MutableStateFlow(OnboardingEmailVerificationState())
    /**
     * Read-only view of mutableState, and the only state the screen sees; every write goes through
     * mutableState in this class.
     */
    val state: StateFlow<OnboardingEmailVerificationState> = mutableState.asStateFlow()

    /**
     * Reads the email from the state snapshot taken at call time. A blank value, meaning empty or
     * whitespace only, skips the work and logs at debug level with an Exception so a stack trace
     * is recorded. Either way the caller goes on normally.
     */
    private suspend fun runWorkIfEmailPresent(
        work: suspend (String) -> Unit
    ) = with(state.value) {
        if (email.isNotBlank()) {
            work(email)
        } else {
            Timber.d(Exception("Email is blank, cannot work with it"))
        }
    }

    fun onEvent(event: OnboardingEmailVerificationEvent) {
        // Each launch below runs in viewModelScope, so pending sends, snackbars and navigation are
        // cancelled when the ViewModel is cleared.
        with(viewModelScope) {
            Timber.i("Got event: $event")
            when (event) {
                is OnboardingEmailVerificationEvent.StoreEmail -> {
                    // Replaces the email as given, even a blank one, which makes a later resend
                    // skip sending.
                    mutableState.value = state.value.copy(email = event.email)
                }

                is OnboardingEmailVerificationEvent.ResendButtonClicked -> {
                    launch {
                        // Turned off before reCAPTCHA starts. It only comes back on when a
                        // RecaptchaSuccess send finishes, on RecaptchaFailure, or on
                        // RecaptchaDismiss.
                        mutableState.updateAndGet { it.copy(isSendAgainEnabled = false) }
                        // The callbacks call onEvent instead of changing state directly, so the
                        // success and failure paths are handled in their own branches.
                        Recaptcha.executeAction(
                            recaptchaActionType = Recaptcha.RecaptchaActionType.EMAIL_CODE,
                            onSuccess = { token ->
                                onEvent(OnboardingEmailVerificationEvent.RecaptchaSuccess(token))
                            },
                            onError = { failureMessage ->
                                onEvent(
                                    OnboardingEmailVerificationEvent.RecaptchaFailure(
                                        message = Message.Error(failureMessage),
                                    ),
                                )
                            },
                        )
                    }
                }

                is OnboardingEmailVerificationEvent.RecaptchaSuccess -> {
                    launch(ioDispatcher) {
                        // Sets the flag false again, so it stays off for the whole send whatever
                        // its value was when this event arrived.
                        mutableState.value = state.value.copy(isSendAgainEnabled = false)
                        runWorkIfEmailPresent {
                            // Tracked before the request, so the analytics event is recorded even
                            // when the send then fails.
                            onboardingUseCases.sendAnalyticsEvent.trackEvent(OnboardingAnalyticsEvents.OnboardingEmailResend)
                            val resendResult = onboardingUseCases.sendVerificationEmail.sendVerificationEmail(
                                email = it,
                                gReCaptchaToken = event.token,
                                gReCaptchaVersion = Recaptcha.version,
                            )
                            // The success case shows a fixed string resource, R.string.s. The
                            // failure case shows the cause message from the result. Both use the
                            // same 320 padding as ShowSnackbar.
                            when (resendResult) {
                                is Resource2.Success -> {
                                    val message = Message.Success(UiText.StringResource(R.string.s))
                                    eventBus
                                        .sendSnackBar(
                                            message = message,
                                            bottomPadding = 320
                                        )
                                }

                                is Resource2.Failure -> eventBus.sendSnackBar(
                                    message = Message.Error(resendResult.causeMessage),
                                    bottomPadding = 320
                                )
                            }
                        }
                        // Re-enables resend after either a success or a failure result, once
                        // the snackbar has been sent, and also when no email was stored.
                        mutableState.updateAndGet { it.copy(isSendAgainEnabled = true) }
                    }
                }

                is OnboardingEmailVerificationEvent.RecaptchaFailure -> {
                    // Goes through the ShowSnackbar branch, which launches its own coroutine, so
                    // the flag on the next line is set without waiting for the snackbar to be
                    // sent.
                    onEvent(OnboardingEmailVerificationEvent.ShowSnackbar(event.message))
                    mutableState.updateAndGet { it.copy(isSendAgainEnabled = true) }
                }

                // Closing reCAPTCHA re-enables resend without showing any message.
                OnboardingEmailVerificationEvent.RecaptchaDismiss -> {
                    mutableState.value = state.value.copy(isSendAgainEnabled = true)
                }

                is OnboardingEmailVerificationEvent.ShowSnackbar -> {
                    launch {
                        eventBus.sendSnackBar(event.message, 320)
                    }
                }

                OnboardingEmailVerificationEvent.NavigateUp -> {
                    launch {
                        eventBus.sendNavigateUp()
                    }
                }

                OnboardingEmailVerificationEvent.NavigateToOpenCodeValidationScreen -> {
                    // Reads the email when the coroutine runs and passes it even if blank, because
                    // this branch has no blank check.
                    launch {
                        val navigateDirection =
                            OnboardingEmailVerificationFragmentDirections.openEmailVerification(
                                email = mutableState.value.email
                            )
                        eventBus.sendNavigateDirection(navigateDirection)
                    }
                }
            }
        }

    }


}
