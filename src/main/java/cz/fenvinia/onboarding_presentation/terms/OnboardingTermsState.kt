/*
 * Terms screen state: consents keyed by string and an in-progress request flag.
 */
package cz.fenvinia.onboarding_presentation.terms

import cz.fenvinia.onboarding_domain.domain.model.Consent
import java.util.HashMap

data class OnboardingTermsState(
    val consents: HashMap<String, Consent> = HashMap(),
    val isRequestInProgress: Boolean = false
)
