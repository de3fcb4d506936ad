/*
 * Moshi model with a required hash string and an optional newCreatedAccount flag that decodes to
 * null when absent.
 */
package cz.fenvinia.app.user.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HashData(
    @Json(name = "hash") val hash: String,
    @Json(name = "newCreatedAccount") val newCreatedAccount: Boolean?,
)
