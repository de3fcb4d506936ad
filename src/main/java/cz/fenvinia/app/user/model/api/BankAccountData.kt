/*
 * Moshi model for a bank account: bank_account defaults to empty and country is required.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankAccountData(

    @Json(name = "bank_account")
    val bankAccount: String = "",

    @Json(name = "country")
    val country: String

)
