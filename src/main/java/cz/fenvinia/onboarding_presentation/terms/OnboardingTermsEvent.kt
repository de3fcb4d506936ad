/*
 * Events of the onboarding terms screen: back and confirm carry the launch context, while a single
 * consent change and the request to load consents do not.
 */
package cz.fenvinia.onboarding_presentation.terms

import cz.fenvinia.core_ui.eventBus.OnboardingTermsScreenLaunchContext
import cz.fenvinia.onboarding_domain.domain.model.consent.AccountUpdateConsentModel

interface OnboardingTermsEvent {
    data class BackPressed(val launchContext: OnboardingTermsScreenLaunchContext) :
        OnboardingTermsEvent

    data class ConsentStateChanged(val consent: AccountUpdateConsentModel) : OnboardingTermsEvent
    /**
     * Confirmation reuses the single-change event type to wrap each consent.
     */
    data class ConfirmConsents(
        val consents: List<ConsentStateChanged>,
        val launchContext: OnboardingTermsScreenLaunchContext
    ) : OnboardingTermsEvent

    data object GetTermsConsents : OnboardingTermsEvent


}
