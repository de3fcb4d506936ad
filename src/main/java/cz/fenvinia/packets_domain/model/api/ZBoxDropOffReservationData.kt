/*
 * Holds one reservation as four required nested objects, each read from the JSON key of the same
 * name.
 */
package cz.fenvinia.packets_domain.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZBoxDropOffReservationData(
  @Json(name = "shipment") val shipment: ZBoxDropOffShipmentData,
  @Json(name = "token") val token: ZBoxDropOffTokenData,
  @Json(name = "slot") val slot: ZBoxDropOffSlotPositionData,
  @Json(name = "locker") val locker: ZBoxDropOffLockerData,
)
