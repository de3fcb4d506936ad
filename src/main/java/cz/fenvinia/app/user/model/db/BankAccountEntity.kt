/*
 * Holds one bank account as a country code and account string.
 */
package cz.fenvinia.app.user.model.db

import androidx.room.ColumnInfo

data class BankAccountEntity(
    @ColumnInfo val countryCode: String,
    @ColumnInfo val bankAccount: String,
)
