/*
 * Login request holding the device id, token, e-mail and phone number.
 */
package cz.fenvinia.onboarding_domain.domain.model

data class LoginToPhoneNumberRequestModel(
    val deviceId: String,
    val token: String,
    val email: String,
    val phoneNumber: String,
)
