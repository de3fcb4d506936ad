/*
 * Immutable UI state of the SMS verification entry screen, changed by copying; the defaults
 * describe a fresh screen: idle, resend allowed, empty email, phone and code, no consents.
 */
package cz.fenvinia.onboarding_presentation.sms_entry

import cz.fenvinia.onboarding_domain.domain.model.LegalConsentInputModel
import cz.fenvinia.onboarding_domain.domain.model.VerifyEmailResponseModel

data class SmsVerificationEntryState(
    val isLoading: Boolean = false,
    val isResendEnabled: Boolean = true,
    val email: String = "",
    val verifyEmailResponseModel: VerifyEmailResponseModel? = null,
    val phoneNumber: String = "",
    val consents: List<LegalConsentInputModel> = listOf(),
    val verificationCode: String = "",
    val hasNotificationEnabled: Boolean = false,
)
