/*
 * Describes a branch as Moshi reads it from JSON; its id, consignment flag and location are
 * required.
 */
package cz.fenvinia.packets_domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Notes, opening times, photos and properties are nullable lists, so an absent or null array stays
 * null.
 */
@JsonClass(generateAdapter = true)
data class BranchData(
    @Json(name = "consignment") val consignment: Boolean,
    @Json(name = "id") val id: Long,
    @Json(name = "location") val location: LocationData,
    @Json(name = "notes") val notes: List<NoteData>?,
    @Json(name = "opening_times") val openingTimes: List<OpeningTimeData>?,
    @Json(name = "photos") val photos: List<PhotoData>?,
    @Json(name = "properties") val properties: List<PropertyData>?
)
