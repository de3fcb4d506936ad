/*
 * Rating with a text note, integer points and string tags; all three are non-null.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RatingData(
    @Json(name = "note") val note: String,
    @Json(name = "points") val points: Int,
    @Json(name = "tags") val tags: List<String>
)
