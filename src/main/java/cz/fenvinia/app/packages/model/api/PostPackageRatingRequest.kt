/*
 * Carries a package rating as JSON: the required points, plus an optional note and an optional
 * list of tags.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PostPackageRatingRequest(
    @Json(name = "points") val points: Int,
    @Json(name = "note") val note: String?,
    @Json(name = "tags") val tagList: List<String>?
)
