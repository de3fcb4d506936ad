/*
 * One JSON breakdown row: required item name and value strings, plus an optional note.
 */
package cz.fenvinia.payment_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BreakdownData(
    @Json(name = "item_name") val itemName: String,
    @Json(name = "note") val note: String?,
    @Json(name = "value") val value: String,
)
