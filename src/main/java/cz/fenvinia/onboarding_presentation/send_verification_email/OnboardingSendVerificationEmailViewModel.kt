/*
 * Runs the screen where the user enters an e-mail address to be sent a verification code. Each UI
 * action arrives through onEvent and updates a single state flow that the UI observes. Typed input
 * is checked on every change. On submit, the address is validated again, a reCAPTCHA action runs,
 * and its token goes to the send-verification-email use case. Success navigates to e-mail
 * verification with the stored address; failures show a snack bar through the event bus, and the
 * isLoading flag is raised and cleared across these steps.
 */
package cz.fenvinia.onboarding_presentation.send_verification_email

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.sendNavigateDirection
import cz.fenvinia.core_ui.eventBus.sendNavigateUp
import cz.fenvinia.core_ui.eventBus.sendSnackBar
import cz.fenvinia.core_ui.util.Message
import cz.fenvinia.core_ui.util.Recaptcha
import cz.fenvinia.core_ui.validators.EmailTextFieldValidatorImpl
import cz.fenvinia.onboarding_domain.domain.model.analytics.OnboardingAnalyticsEvents
import cz.fenvinia.onboarding_domain.domain.model.analytics.OnboardingErrorType
import cz.fenvinia.onboarding_domain.domain.use_case.OnboardingUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingSendVerificationEmailViewModel @Inject constructor(
    private val onboardingUseCases: OnboardingUseCases,
    private val eventBus: EventBusController
) : ViewModel() {

    // Guards against sending the verification e-mail twice at the same time
    private var sending = false
    /**
     * Only this class writes the state; the UI reads the read-only view exposed below.
     */
    private val mutableState = MutableStateFlow(OnboardingSendVerificationEmailState())
    val state: StateFlow<OnboardingSendVerificationEmailState> = mutableState.asStateFlow()

    /**
     * Single entry point for UI actions; the reCAPTCHA callbacks also come back through here as
     * RecaptchaSuccess or RecaptchaFailure events.
     */
    fun onEvent(event: OnboardingSendVerificationEmailEvent) {
        when (event) {
            is OnboardingSendVerificationEmailEvent.EmailEntry -> {
                val email = event.email.trim().filter { !it.isWhitespace() }
                // Live typing validates with false and submit validates with true; the difference
                // between the two modes lies in the validator.
                when (val isValidMail =
                    EmailTextFieldValidatorImpl.validate(email, false)) {
                    is Resource2.Failure -> {
                        mutableState.update {
                            it.copy(
                                email = email,
                                emailErrorMessage = isValidMail.causeMessage,
                                isEmailValid = false,
                                isEmailInErrorState = isValidMail.error ?: false
                            )
                        }
                    }

                    is Resource2.Success -> {
                        mutableState.update {
                            it.copy(
                                email = email,
                                emailErrorMessage = UiText.DynamicString(""),
                                isEmailValid = true,
                                isEmailInErrorState = false
                            )
                        }
                    }
                }
            }

            is OnboardingSendVerificationEmailEvent.EmailEntryReset -> {
                // Only the address is cleared; the validity flag and error message keep their
                // previous values.
                mutableState.value = state.value.copy(
                    email = "",
                )
            }

            is OnboardingSendVerificationEmailEvent.ValidateEmail -> {
                // Loading is raised before the coroutine starts, so the UI shows progress at once.
                updateState(isLoading = true)
                viewModelScope.launch {
                    // This validates the address carried by the event, while the reCAPTCHA success
                    // callback sends the address held in state.
                    when (val result = EmailTextFieldValidatorImpl.validate(event.email, true)) {
                        is Resource2.Failure -> showErrorMessage(result.causeMessage)
                        is Resource2.Success -> {
                            mutableState.update { it.copy(isEmailValid = true) }
                            // The caller's onSuccess runs before the reCAPTCHA check, so it cannot
                            // tell whether the e-mail will actually be sent.
                            event.onSuccess()
                            // The token is not used directly here; each callback re-enters
                            // onEvent, which keeps the sending guard and loading handling in one
                            // place.
                            Recaptcha.executeAction(
                                Recaptcha.RecaptchaActionType.EMAIL_CODE,
                                { token ->
                                    onEvent(
                                        OnboardingSendVerificationEmailEvent.RecaptchaSuccess(
                                            email = state.value.email,
                                            recaptchaToken = token
                                        )
                                    )
                                },
                                {
                                    onEvent(
                                        OnboardingSendVerificationEmailEvent.RecaptchaFailure(
                                            it
                                        )
                                    )
                                })
                        }
                    }
                }
            }

            is OnboardingSendVerificationEmailEvent.RecaptchaSuccess -> {
                updateState(isLoading = true)
                viewModelScope.launch {
                    // viewModelScope runs on the main thread, so this check and the set below
                    // cannot interleave. A second token that arrives mid-send is dropped, and the
                    // first send clears loading.
                    if (sending) return@launch
                    sending = true
                    when (val response = onboardingUseCases.sendVerificationEmail.sendVerificationEmail(
                        email = event.email.trim(),
                        gReCaptchaToken = event.recaptchaToken,
                        gReCaptchaVersion = Recaptcha.version,
                    )) {
                        is Resource2.Failure -> showFailure(response)
                        is Resource2.Success -> navigateNext()
                    }
                    // Cleared after either result, so a later retry can send again.
                    sending = false
                }
            }

            is OnboardingSendVerificationEmailEvent.RecaptchaFailure -> {
                // The snack bar is sent before loading is cleared.
                viewModelScope.launch {
                    eventBus.sendSnackBar(Message.Error(event.error), 168)
                    updateState(isLoading = false)
                }
            }


            // Dismissing the challenge only stops the progress indicator; no message is shown.
            OnboardingSendVerificationEmailEvent.RecaptchaDismiss -> {
                updateState(isLoading = false)
            }

            OnboardingSendVerificationEmailEvent.NavigateUp -> {
                viewModelScope.launch {
                    eventBus.sendNavigateUp()
                }
            }
        }
    }

    /**
     * Handles a failed send: clears loading, logs a MAIL onboarding error to analytics, then shows
     * the failure's cause message.
     */
    private suspend fun showFailure(response: Resource2.Failure<*>) {
        updateState(isLoading = false)
        onboardingUseCases.sendAnalyticsEvent(OnboardingAnalyticsEvents.OnboardingErrors(OnboardingErrorType.MAIL))
        eventBus.sendSnackBar(Message.Error(response.causeMessage), 168)
    }

    private fun updateState(
        isLoading: Boolean,
    ) {
        mutableState.value = state.value.copy(
            isLoading = isLoading,
        )
    }

    /**
     * Handles failed submit validation by marking the address invalid, then logs and reports it
     * the same way as a failed send.
     */
    private suspend fun showErrorMessage(message: UiText) {
        mutableState.value = state.value.copy(
            isLoading = false,
            isEmailValid = false,
        )
        onboardingUseCases.sendAnalyticsEvent(OnboardingAnalyticsEvents.OnboardingErrors(OnboardingErrorType.MAIL))
        eventBus.sendSnackBar(Message.Error(message), 168)
    }

    /**
     * Passes the whitespace-stripped address from state to the verification screen.
     */
    private suspend fun navigateNext() {
        updateState(isLoading = false)
        eventBus.sendNavigateDirection(
            OnboardingSendVerificationEmailFragmentDirections.openVerifyEmail(
                state.value.email
            )
        )
    }
}
