/*
 * Parcelable pairing of a country with a bank account string, passable between Android components.
 */
package cz.fenvinia.app.user.model.view

import android.os.Parcelable
import cz.fenvinia.core.util.CountryEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankAccountModel(
    val country: CountryEnum,
    val bankAccount: String
) : Parcelable
