package cz.fenvinia.onboarding_domain.domain.model

/**
 * code is the one sent in the verification email.
 */
data class VerifyEmailRequestModel(
    val deviceId: String,
    val code: String,
    val email: String,
)
