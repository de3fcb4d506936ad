/*
 * Holds an optional BankAccountData list, read from and written to the JSON key bank_accounts.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PatchUserProfileBankAccountRequest(
    @Json(name = "bank_accounts")
    val bankAccountList: List<BankAccountData>?
)
