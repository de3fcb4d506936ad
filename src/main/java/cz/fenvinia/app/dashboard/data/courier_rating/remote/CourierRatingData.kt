/*
 * Wraps the package rating list in a response with a success flag, and both fields are required.
 */
package cz.fenvinia.app.dashboard.data.courier_rating.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourierRatingData(
    @Json(name = "success") val success: Boolean,
    @Json(name = "data") val data: List<PackageRating>
)
