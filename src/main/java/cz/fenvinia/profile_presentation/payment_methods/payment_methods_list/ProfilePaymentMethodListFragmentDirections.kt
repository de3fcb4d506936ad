/*
 * Builds the navigation directions for opening the add-bank-account destination. Callers go
 * through the companion factory, which wraps the three values in a private NavDirections; the
 * navigation controller reads its action id and argument bundle.
 */
package cz.fenvinia.profile_presentation.payment_methods.payment_methods_list

import android.os.Bundle
import androidx.navigation.NavDirections
import cz.fenvinia.profile_presentation.R

class ProfilePaymentMethodListFragmentDirections private constructor() {
    private data class OpenAddBankAccount(
        val bankAccountNumber: String,
        val bankAccountCountry: String,
        val isEditMode: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.openAddBankAccount

        override val arguments: Bundle
            get() = Bundle().apply {
                // Each read of arguments builds a new Bundle. The destination must read these
                // exact string keys, or its argument comes back missing.
                putString("bank_account_number", this@OpenAddBankAccount.bankAccountNumber)
                putString("bank_account_country", this@OpenAddBankAccount.bankAccountCountry)
                putBoolean("isEditMode", this@OpenAddBankAccount.isEditMode)
            }
    }

    companion object {
        fun openAddBankAccount(
            bankAccountNumber: String,
            bankAccountCountry: String,
            isEditMode: Boolean
        ): NavDirections = OpenAddBankAccount(bankAccountNumber, bankAccountCountry, isEditMode)
    }
}
