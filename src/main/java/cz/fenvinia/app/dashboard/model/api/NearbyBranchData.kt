/*
 * Holds one nearby branch as read from JSON: address, coordinates, distance, identifiers, flags
 * and name are required, while opening hours and exchange point may be null.
 */
package cz.fenvinia.app.dashboard.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NearbyBranchData(
  @Json(name = "address") val address: AddressData,
  @Json(name = "coordinates") val coordinates: CoordinatesData,
  @Json(name = "distanceFromOrigin") val distanceFromOrigin: Double,
  @Json(name = "externalId") val externalId: String,
  @Json(name = "flags") val flags: FlagsData,
  @Json(name = "name") val name: String,
  @Json(name = "openHours") val openHours: String?,
  @Json(name = "exchangePointId") val exchangePointId: String?,
)
