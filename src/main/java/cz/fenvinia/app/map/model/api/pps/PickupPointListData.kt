/*
 * Holds one pickup point as a list entry with its distance from an origin; Moshi maps each
 * property by its @Json name.
 */
package cz.fenvinia.app.map.model.api.pps

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import cz.fenvinia.app.map.model.api.LocationData

/**
 * Unlike the detail adapter's required coordinates, coordinatesData here may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class PickupPointListData(
    @Json(name = "address")val address : AddressData,
    @Json(name = "exchangePointId") val exchangePointId: String,
    @Json(name = "coordinates") val coordinatesData: LocationData?,
    @Json(name = "distanceFromOrigin") val distanceFromOrigin: Double,
    @Json(name = "externalId") val externalId: String,
    @Json(name = "flags") val flags: FlagsData,
    @Json(name = "name") val name : String ,
    @Json(name = "canBeSelected") val canBeSelected : Boolean,
)
