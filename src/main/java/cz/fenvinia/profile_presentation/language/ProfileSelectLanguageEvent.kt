package cz.fenvinia.profile_presentation.language

import cz.fenvinia.onboarding_domain.domain.model.consent.AccountUpdateConsentModel

/**
 * What the language and country screen sends its view model: a picked language or country, a
 * toggled consent of the new country, and the terms sheet confirmed or dismissed.
 */
sealed interface ProfileSelectLanguageEvent {
    data class LanguageSelected(val language: String) : ProfileSelectLanguageEvent

    data class CountrySelected(val country: String) : ProfileSelectLanguageEvent

    data class ConsentStateChanged(val consent: AccountUpdateConsentModel) : ProfileSelectLanguageEvent

    data object ConsentsConfirmed : ProfileSelectLanguageEvent

    data object TermsBottomSheetDismissed : ProfileSelectLanguageEvent
}
