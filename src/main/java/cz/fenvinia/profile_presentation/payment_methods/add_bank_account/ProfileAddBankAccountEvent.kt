/*
 * Groups the actions of the add bank account screen under one interface, so a handler can match
 * them with `when`. Two carry no data, and three carry a single String or Int.
 */
package cz.fenvinia.profile_presentation.payment_methods.add_bank_account

interface ProfileAddBankAccountEvent {

    data object AddBankAccount : ProfileAddBankAccountEvent

    data object GetAvailableCountryForAddingBankAccount : ProfileAddBankAccountEvent

    data class UpdateBankAccount(val newValue: String) : ProfileAddBankAccountEvent

    data class UpdateSelectedCountry(val country: String) : ProfileAddBankAccountEvent

    data class AddSnackbarBottomPadding(val bottomPadding: Int) : ProfileAddBankAccountEvent
}
