/*
 * Holds email, token, phone number and consents as private properties, so only the generated
 * data-class members such as equals and toString read them.
 */
package cz.fenvinia.onboarding_domain.domain.model

data class VerifyAndLoginToPhoneNumberRequestModel(
    private val email: String,
    private val token: String,
    private val phoneNumber: String,
    private val consents: List<LegalConsentModel>,
)
