/*
 * Holds a pair of strings mapped to the JSON keys "from" and "to".
 */
package cz.fenvinia.app.map.model.api.pps

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendedPostTimeData(
    @Json(name = "from")
    val from: String,
    @Json(name = "to")
    val to: String,
)
