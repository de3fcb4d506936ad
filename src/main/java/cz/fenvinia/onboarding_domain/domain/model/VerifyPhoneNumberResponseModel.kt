/*
 * Holds a verification token, the account's phone numbers and a feature flag, all private to the
 * class.
 */
package cz.fenvinia.onboarding_domain.domain.model

data class VerifyPhoneNumberResponseModel(
    private val token: String,
    private val accountPhoneNumbers: List<String>,
    private val isFeatureRegisterNewPhoneNumberEnabled: Boolean,
)
