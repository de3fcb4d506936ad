/*
 * Lists the actions the select-country screen can send as a closed set, so a handler matching on
 * it with when can cover every case without an else branch.
 */
package cz.fenvinia.onboarding_presentation.select_country

import cz.fenvinia.onboarding_domain.domain.model.VerifyEmailResponseModel

sealed interface OnboardingSelectCountryEvent {
    data object NavigateUp : OnboardingSelectCountryEvent
    data class UpdateCountryCode(val countryCode: String) : OnboardingSelectCountryEvent
    data class ConsentStateChanged(
        val type: String,
        val isGranted: Boolean,
        val analyticsConsentModeNames: List<String>,
    ) : OnboardingSelectCountryEvent
    data class LanguageChanged(val newLanguageCode: String) : OnboardingSelectCountryEvent
    data class SendAnalyticsMarketingConsents(
        val isChecked: Boolean,
        val consentsType: String,
    ) : OnboardingSelectCountryEvent
    /**
     * Carries a whole batch of consent choices at once, reusing ConsentStateChanged as the entry
     * for each consent.
     */
    data class ConfirmConsents(val consents: List<ConsentStateChanged>) : OnboardingSelectCountryEvent
    /**
     * Plain class rather than data class, so two instances with equal fields are still unequal.
     */
    class StoreArguments(
        val emailVerifiedResponseModel: VerifyEmailResponseModel,
        val email: String,
    ) : OnboardingSelectCountryEvent
}
