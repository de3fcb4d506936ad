/*
 * Immutable UI state for the phone-number onboarding step, holding the entered number and prefix,
 * its validation result and error, loading and button flags, email verification data and consents.
 */
package cz.fenvinia.onboarding_presentation.tel_number

import cz.fenvinia.core.model.UiText
import cz.fenvinia.onboarding_domain.domain.model.LegalConsentInputModel
import cz.fenvinia.onboarding_domain.domain.model.VerifyEmailResponseModel

/**
 * Defaults give the starting state: empty number and prefix, not loading, no error or response, no
 * consents, phone not yet valid, but the next button enabled.
 */
data class OnboardingTelNumberState(
    val phoneNumber: String = "",
    val isLoading: Boolean = false,
    val isNextButtonEnabled: Boolean = true,
    val email: String = "",
    val verifyEmailResponseModel: VerifyEmailResponseModel? = null,
    val consents: List<LegalConsentInputModel> = emptyList(),
    val phonePrefix: String = "",
    val phoneError: UiText? = null,
    val isPhoneValid: Boolean = false
)
