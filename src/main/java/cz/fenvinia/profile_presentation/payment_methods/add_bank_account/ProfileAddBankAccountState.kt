/*
 * Holds the immutable UI state of the add bank account screen. Every field has a default, so a
 * no-argument instance has empty text, no countries, no error, zero padding and every flag false.
 */
package cz.fenvinia.profile_presentation.payment_methods.add_bank_account

import cz.fenvinia.core.model.UiText

data class ProfileAddBankAccountState(
    val isFetchingAllowedCountries: Boolean = false,
    val fetchingAllowedCountriesErrorMessage: UiText? = null,
    val isEditMode: Boolean = false,
    val accountNumber: String = "",
    val isSaveBankAccountEnabled: Boolean = false,
    val allowedCountries: List<String> = emptyList(),
    val selectedCountry: String = "",
    val buttonLoadingState: Boolean = false,
    val snackBarBottomPadding: Int = 0,
)
