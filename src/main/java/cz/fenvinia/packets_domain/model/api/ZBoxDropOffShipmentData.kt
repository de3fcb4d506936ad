/*
 * Holds a shipment's numeric id and its external id string, both required JSON keys.
 */
package cz.fenvinia.packets_domain.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZBoxDropOffShipmentData(
  @Json(name = "id") val id: Long,
  @Json(name = "externalId") val externalId: String,
)
