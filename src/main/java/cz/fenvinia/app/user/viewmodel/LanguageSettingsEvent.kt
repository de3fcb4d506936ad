/*
 * Events for LanguageSettingsViewModel.onEvent: a picked country list position with a terms-dialog
 * callback, or a country code to save.
 */
package cz.fenvinia.app.user.viewmodel

import cz.fenvinia.core.util.CountryEnum

sealed interface LanguageSettingsEvent {
    data class OnCountrySelected(
        val position: Int,
        val openShowTermDialog: (languageCode: String, countryCode: String) -> Unit
    ) : LanguageSettingsEvent

    data class UpdateCountryCode(
        val countryCode: String
    ) : LanguageSettingsEvent
}
