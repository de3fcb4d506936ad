/*
 * Drives the phone-number step of onboarding: the screen feeds OnboardingTelNumberEvent values
 * into onEvent, which writes them into one MutableStateFlow exposed read-only as state. StoreArgs
 * has to arrive before sending can work, since it supplies the email, verification response and
 * consents, plus a default prefix from the country code. Each number or prefix change clears the
 * error and revalidates prefix plus number. SendVerificationSms reads the stored state and calls
 * the use case, then either navigates on to SMS verification or reports an analytics error and
 * shows a snackbar through the event bus.
 */
package cz.fenvinia.onboarding_presentation.tel_number

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.util.CountryEnum
import cz.fenvinia.core_ui.eventBus.EventBusController
import cz.fenvinia.core_ui.eventBus.sendNavigateDirection
import cz.fenvinia.core_ui.eventBus.sendNavigateUp
import cz.fenvinia.core_ui.eventBus.sendSnackBar
import cz.fenvinia.core_ui.util.Message
import cz.fenvinia.core_ui.validators.PhoneNumberValidator
import cz.fenvinia.onboarding_domain.domain.model.LegalConsentInputModel
import cz.fenvinia.onboarding_domain.domain.model.VerifyEmailResponseModel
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
import timber.log.Timber

@HiltViewModel
class OnboardingTelNumberViewModel @Inject constructor(
    private val useCases: OnboardingUseCases,
    private val phoneValidator: PhoneNumberValidator,
    private val eventBus: EventBusController
) : ViewModel() {

    /**
     * Single source of truth for the screen; every handler below changes it only through update or
     * copy, so fields it does not touch are kept.
     */
    private val mutableState = MutableStateFlow(OnboardingTelNumberState())
    val state: StateFlow<OnboardingTelNumberState> = mutableState.asStateFlow()

    /**
     * Validates the joined string, so prefix "+1" and number "5550100" are checked as "+15550100".
     * It writes the error and validity into the state itself and also returns the result, which
     * the callers store in isPhoneValid again.
     */
    private fun validatePhoneNumber(prefix: String, phoneNumber: String): Boolean {
        return when (val result = phoneValidator.validate(prefix + phoneNumber, false)) {
            is Resource2.Failure -> {
                Timber.d("PhoneValid: $result")
                mutableState.update {
                    it.copy(
                        phoneError = result.causeMessage,
                        isPhoneValid = (result.data as Boolean?) ?: false
                    )
                }
                false
            }

            is Resource2.Success -> {
                Timber.d("PhoneValid: $result")
                mutableState.update { it.copy(isPhoneValid = true) }
                true
            }
        }
    }

    private suspend fun runSmsVerification(
        block: suspend (
            email: String,
            phonePrefix: String,
            phoneNumber: String,
            verifyEmailResponseModel: VerifyEmailResponseModel,
            consents: List<LegalConsentInputModel>
        ) -> Unit
    ) {
        // Reads one snapshot of the state, so all five values handed to the block come from the
        // same moment.
        state.value.apply {
            // Consents are not part of this check: an empty list is only logged and the block
            // still runs.
            if (email.isEmpty() ||
                verifyEmailResponseModel == null ||
                phonePrefix.isEmpty() ||
                phoneNumber.isEmpty()
            ) {
                Timber.w(
                    "Missing SMS verification arguments: " +
                        "email is empty: ${email.isEmpty()}, " +
                        "verifyEmailResponseModel is null: ${verifyEmailResponseModel == null}, " +
                        "prefix is empy: $phonePrefix, " +
                        "phoneNumber is empty: ${phoneNumber.isEmpty()}, " +
                        "consents are empty: ${consents.isEmpty()}"
                )

                // Returning here skips the block silently, but the caller still clears isLoading
                // afterwards.
                return
            }

            block(
                email,
                phonePrefix,
                phoneNumber,
                verifyEmailResponseModel,
                consents
            )
        }
    }

    fun onEvent(event: OnboardingTelNumberEvent) {
        when (event) {
            is OnboardingTelNumberEvent.StoreArgs -> {
                val email = event.email
                val verifyEmailResponseModel = event.verifyEmailResponseModel
                val consents = event.consents
                Timber.d("Storing args: $email, $verifyEmailResponseModel, $consents")
                // The prefix comes from the country code given in the args, unless one is already in
                // the state: the args come again when the view is recreated, and the chosen one stays.
                mutableState.value = state.value.copy(
                    email = event.email,
                    verifyEmailResponseModel = event.verifyEmailResponseModel,
                    consents = event.consents,
                    phonePrefix = state.value.phonePrefix.ifEmpty { CountryEnum.findByCountryCode(event.countryCode).phonePrefix }
                )
            }

            is OnboardingTelNumberEvent.SetPhoneNumber -> {
                Timber.i("Setting phone number: ${mutableState.value.phonePrefix + event.phoneNumber}")
                // The old error is cleared first, so a number that now passes shows no stale
                // message.
                mutableState.update {
                    it.copy(
                        phoneNumber = event.phoneNumber,
                        phoneError = null
                    )
                }
                // Validation runs inside this update lambda and updates the state itself. When
                // that changes the value, the outer compare-and-set fails and the lambda runs
                // again on the newer value, so the stored result keeps the phoneError written by
                // validation.
                mutableState.update {
                    it.copy(
                        isPhoneValid = validatePhoneNumber(
                            mutableState.value.phonePrefix,
                            event.phoneNumber
                        )
                    )
                }
            }

            is OnboardingTelNumberEvent.SendVerificationSms -> {
                viewModelScope.launch {
                    // isLoading is set before the checks and cleared at the end of the coroutine,
                    // whether the SMS was sent, failed, or the arguments were missing.
                    mutableState.update { it.copy(isLoading = true) }
                    // The block receives the values only after the empty and null checks pass, so
                    // verifyEmailResponseModel.token can be read here without a null check.
                    runSmsVerification { email, phonePrefix, phoneNumber, verifyEmailResponseModel, consents ->
                        val fullPhoneNumber = phonePrefix + phoneNumber
                        when (
                            val result = useCases.sendVerificationSMS.sendVerificationSms(
                                verifyEmailResponseModel.token,
                                fullPhoneNumber,
                                email,
                                consents
                            )
                        ) {
                            is Resource2.Success -> {
                                // The next screen gets the joined number, not the prefix and
                                // number separately, and the consents as an array.
                                eventBus.sendNavigateDirection(
                                    navDirection = OnboardingTelNumberFragmentDirections.openSmsVerify(
                                        email = email,
                                        phoneNumber = fullPhoneNumber,
                                        verifyEmailResponse = verifyEmailResponseModel,
                                        consents = consents.toTypedArray()
                                    )
                                )
                            }

                            is Resource2.Failure -> {
                                // A failed send is counted as a PHONE onboarding error before the
                                // message from the failure is shown.
                                useCases.sendAnalyticsEvent(
                                    OnboardingAnalyticsEvents.OnboardingErrors(
                                        OnboardingErrorType.PHONE
                                    )
                                )
                                eventBus.sendSnackBar(
                                    Message.Error(result.causeMessage),
                                    168
                                )
                            }
                        }
                    }
                    mutableState.update { it.copy(isLoading = false) }
                }
            }

            // The navigate-up signal is sent from viewModelScope, so it stops if the view model is
            // cleared first.
            OnboardingTelNumberEvent.NavigateUp -> viewModelScope.launch {
                eventBus.sendNavigateUp()
            }

            is OnboardingTelNumberEvent.ChangePhonePrefix -> {
                // The analytics event is sent right away, outside the coroutine, on every prefix
                // change, even when the same prefix is chosen again.
                useCases.sendAnalyticsEvent(OnboardingAnalyticsEvents.OnboardingPhoneDdChange)
                viewModelScope.launch {
                    Timber.i("Setting phone prefix: ${event.prefix + mutableState.value.phoneNumber}")
                    mutableState.update {
                        it.copy(
                            phonePrefix = event.prefix,
                            phoneError = null
                        )
                    }
                    // Revalidates with the new prefix from the event and the number already in the
                    // state. The update-inside-update behaviour is the same as for SetPhoneNumber.
                    mutableState.update {
                        it.copy(
                            isPhoneValid = validatePhoneNumber(
                                event.prefix,
                                mutableState.value.phoneNumber
                            )
                        )
                    }
                }
            }
        }
    }
}
