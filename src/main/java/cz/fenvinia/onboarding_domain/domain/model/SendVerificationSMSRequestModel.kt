/*
 * Bundles device ID, email, token, phone number, country, language and legal consents needed to
 * request a verification SMS.
 */
package cz.fenvinia.onboarding_domain.domain.model

data class SendVerificationSMSRequestModel(
    val deviceId: String,
    val email: String,
    val token: String,
    val phoneNumber: String,
    val country: String,
    val language: String,
    val consents: List<LegalConsentInputModel>,
)
