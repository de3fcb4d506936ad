package cz.fenvinia.onboarding_domain.domain.model

/**
 * The same device, country and language fields as UpdateAccountBasicConsentRequest, without consents.
 */
data class GetAccountBasicConsentRequest(
    val country: String,
    val language: String,
    val deviceId: String,
)
