/*
 * Holds the authentication and refresh token pair returned by a phone-number login.
 */
package cz.fenvinia.onboarding_domain.domain.model

data class LoginToPhoneNumberResponseModel(
    val authenticationToken: String,
    val refreshToken: String,
)
