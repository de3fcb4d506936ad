/*
 * Defines the destinations reached from country selection. The one destination carries the email
 * verification response, the consents and the email.
 */
package cz.fenvinia.onboarding_presentation.select_country

import cz.fenvinia.onboarding_domain.domain.model.VerifyEmailResponseModel

sealed interface OnboardingSelectCountryNavigationDestinations {
    /**
     * Its properties are var, so they can be reassigned after the destination is built.
     */
    data class PhoneVerification(
        var verifyEmailResponseModel: VerifyEmailResponseModel,
        var consents: List<ConsentItemModel>,
        var email: String
    ): OnboardingSelectCountryNavigationDestinations
}
