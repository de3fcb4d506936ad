/*
 * One breakdown row from JSON: item_name and value are required, while note may be null.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BreakdownData(
    @Json(name = "item_name") val itemName: String,
    @Json(name = "note") val note: String?,
    @Json(name = "value") val value: String
)
