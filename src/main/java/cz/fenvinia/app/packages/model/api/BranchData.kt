/*
 * Describes one branch decoded from JSON: a consignment flag, numeric id, required location and
 * four optional lists.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the four lists may be null or missing.
 */
@JsonClass(generateAdapter = true)
data class BranchData(
    @Json(name = "consignment")
    val consignment: Boolean,
    @Json(name = "id")
    val id: Long,
    @Json(name = "location")
    val location: LocationData,
    @Json(name = "notes")
    val notes: List<NoteData>?,
    @Json(name = "opening_times")
    val openingTimes: List<OpeningTimeData>?,
    @Json(name = "photos")
    val photos: List<PhotoData>?,
    @Json(name = "properties")
    val properties: List<PropertyData>?
)
