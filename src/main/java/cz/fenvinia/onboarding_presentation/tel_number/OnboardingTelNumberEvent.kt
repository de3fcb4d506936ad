/*
 * Events that OnboardingTelNumberViewModel.onEvent accepts for the phone-number screen: edits to
 * the number and prefix, a request to send a verification SMS, back navigation, and the navigation
 * arguments handed over when the screen starts.
 */
package cz.fenvinia.onboarding_presentation.tel_number

import cz.fenvinia.onboarding_domain.domain.model.LegalConsentInputModel
import cz.fenvinia.onboarding_domain.domain.model.VerifyEmailResponseModel

sealed interface OnboardingTelNumberEvent {

    data class SetPhoneNumber(val phoneNumber: String) : OnboardingTelNumberEvent

    data class SendVerificationSms(val phoneNumber: String) : OnboardingTelNumberEvent

    data class ChangePhonePrefix(val prefix: String) : OnboardingTelNumberEvent

    object NavigateUp : OnboardingTelNumberEvent

    /**
     * The fragment builds this from its navigation arguments and turns the consents Array into a
     * List.
     */
    data class StoreArgs(
        val email: String,
        val verifyEmailResponseModel: VerifyEmailResponseModel,
        val consents: List<LegalConsentInputModel>,
        val countryCode: String,
    ) : OnboardingTelNumberEvent
}
