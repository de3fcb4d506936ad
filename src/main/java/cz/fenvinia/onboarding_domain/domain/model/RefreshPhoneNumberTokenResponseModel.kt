/*
 * Carries the new authentication and refresh tokens produced by refreshing a phone-number session.
 */
package cz.fenvinia.onboarding_domain.domain.model

data class RefreshPhoneNumberTokenResponseModel(
    val authenticationToken: String,
    val refreshToken: String,
)
