/*
 * Events for the SMS code entry screen: storing navigation arguments and the typed code,
 * verifying, resending, navigating up, notification status and stopping the onboarding timer
 * analytics.
 */
package cz.fenvinia.onboarding_presentation.sms_entry

import cz.fenvinia.onboarding_domain.domain.model.LegalConsentInputModel
import cz.fenvinia.onboarding_domain.domain.model.VerifyEmailResponseModel

sealed interface SmsVerificationEntryEvent {
    data class StoreArgs(
        val verifyEmailResponseModel: VerifyEmailResponseModel,
        val email: String,
        val phoneNumber: String,
        val consents: List<LegalConsentInputModel>,
    ) : SmsVerificationEntryEvent

    data class StoreCode(val code: String) : SmsVerificationEntryEvent

    /**
     * Carries the code to check itself, rather than relying on a code stored earlier.
     */
    data class VerifyCode(val code: String) : SmsVerificationEntryEvent

    data object SendAgain : SmsVerificationEntryEvent

    data object NavigateUp : SmsVerificationEntryEvent

    data class HasNotificationEnabled(val enabled: Boolean) : SmsVerificationEntryEvent

    data object StopAndSendOnboardingTimerAnalytics : SmsVerificationEntryEvent
}
