/*
 * Cards response body; when "success" is missing from JSON, it defaults to true.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetProfilePaymentCardsResponse (
    @Json(name = "success")
    val success: Boolean = true,
    @Json(name = "data")
    val data: ProfilePaymentCardsData
)
