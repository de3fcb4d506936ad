/*
 * Carries the SMS verification code together with device ID, token, email and phone number for
 * verifying a phone.
 */
package cz.fenvinia.onboarding_domain.domain.model

data class VerifyPhoneNumberRequestModel(
    val deviceId: String,
    val token: String,
    val email: String,
    val phoneNumber: String,
    val smsVerificationCode: String,
)
