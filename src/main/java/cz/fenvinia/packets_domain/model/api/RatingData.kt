/*
 * Holds a rating's note, points and tags, which Moshi reads and writes under the same JSON keys.
 */
package cz.fenvinia.packets_domain.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RatingData(
  @Json(name = "note") val note: String,
  @Json(name = "points") val points: Int,
  @Json(name = "tags") val tags: List<String>
)
