/*
 * Language selection screen state that starts out loading, with empty language and country
 * strings, no default branch and an empty consent map keyed by string.
 */
package cz.fenvinia.profile_presentation.language

import cz.fenvinia.onboarding_domain.domain.model.Consent
import cz.fenvinia.profile_domain.model.user.ProfilePhoneNumberModel

data class ProfileSelectLanguageState(
    val isLoading: Boolean = true,
    val selectedLanguage: String = "",
    val selectedCountry: String = "",
    val defaultBranch: ProfilePhoneNumberModel.Branch? = null,
    val consents: HashMap<String, Consent> = hashMapOf(),
)
