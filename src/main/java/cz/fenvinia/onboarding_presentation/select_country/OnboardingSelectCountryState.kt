/*
 * Immutable snapshot of the country-selection step's UI; every field has a default, so a bare
 * instance starts not loading, with the next action enabled and nothing chosen.
 */
package cz.fenvinia.onboarding_presentation.select_country

import cz.fenvinia.onboarding_domain.domain.model.VerifyEmailResponseModel

import java.util.HashMap

data class OnboardingSelectCountryState(
    val consents: HashMap<String, Consent> = hashMapOf(),
    val country: String = "",
    val language: String = "",
    val verifyEmailResponseModel: VerifyEmailResponseModel? = null,
    val isLoading: Boolean = false,
    val isNextActionEnabled: Boolean = true,
    val email: String = "",
)
