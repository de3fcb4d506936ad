/*
 * Holds one pickup point's detail as Moshi parses it from JSON, each property bound to the JSON
 * key of the same name, with nested address, location, opening-hours and photo objects.
 */
package cz.fenvinia.app.map.model.api.pps

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.fenvinia.app.map.model.api.LocationData

/**
 * Moshi generates the adapter at build time; it throws JsonDataException when a non-null property
 * such as name or maxWeight is missing or null, while boxType, closes, openSince and
 * recommendedPostTime may be absent.
 */
@JsonClass(generateAdapter = true)
data class PickupPointDetailData(
    @Json(name = "address")
    val address: AddressData,
    @Json(name = "boxType")
    val boxType: String?,
    @Json(name = "closes")
    val closes: String?,
    @Json(name = "coordinates")
    val coordinates: LocationData,
    @Json(name = "directions")
    val directions: DirectionsData,
    @Json(name = "externalBranchId")
    val externalBranchId: String,
    @Json(name = "externalId")
    val externalId: String,
    @Json(name = "flags")
    val flags: FlagsData,
    @Json(name = "maxWeight")
    val maxWeight: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "openSince")
    val openSince: String?,
    @Json(name = "openingHours")
    val openingHours: OpeningHoursData,
    @Json(name = "photos")
    val photos: List<PhotosData>,
    @Json(name = "recommendedPostTime")
    val recommendedPostTime: RecommendedPostTimeData?,
    @Json(name = "exchangePointId")
    val exchangePointId: String,
    @Json(name = "canBeSelected")
    val canBeSelected: Boolean,
)
