/*
 * Carries six required strings for one verification email request as an immutable value.
 */
package cz.fenvinia.onboarding_domain.domain.model

data class SendVerificationEmailRequestModel(
    val deviceId: String,
    val country: String,
    val language: String,
    val email: String,
    val gReCaptchaToken: String,
    val gReCaptchaVersion: String,
)
