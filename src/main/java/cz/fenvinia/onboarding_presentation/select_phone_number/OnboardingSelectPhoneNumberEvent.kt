/*
 * Defines the actions the phone-number onboarding step can receive as one sealed interface, so a
 * when over it can be exhaustive; actions that carry data are data classes, and actions without
 * data are data objects.
 */
package cz.fenvinia.onboarding_presentation.select_phone_number

import cz.fenvinia.onboarding_domain.domain.model.VerifyEmailResponseModel
import cz.fenvinia.onboarding_presentation.select_phone_number.model.PhoneData

sealed interface OnboardingSelectPhoneNumberEvent {

    /**
     * Carries the email and the email-verification result into this step.
     */
    data class StoreArgs(
        val email: String,
        val verificationResponse: VerifyEmailResponseModel,
    ) : OnboardingSelectPhoneNumberEvent

    data object LoginToPhoneNumber : OnboardingSelectPhoneNumberEvent

    data class UpdateSelectedPhoneNumber(val phoneData: PhoneData) : OnboardingSelectPhoneNumberEvent

    data object StopAndSendOnboardingTimerAnalytics : OnboardingSelectPhoneNumberEvent

    data object NavigateUp : OnboardingSelectPhoneNumberEvent
    data class HasNotificationEnabled(val enabled: Boolean) : OnboardingSelectPhoneNumberEvent
}
