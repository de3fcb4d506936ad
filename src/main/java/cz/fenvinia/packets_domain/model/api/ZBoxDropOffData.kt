/*
 * Declares the drop-off status payload, with snake_case JSON keys. All three fields are nullable,
 * so each may be absent or null.
 */
package cz.fenvinia.packets_domain.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZBoxDropOffData(
  @Json(name = "is_enabled")
  val isEnabled: Boolean?,
  @Json(name = "can_be_dropped_off")
  val canBeDroppedOff: Boolean?,
  @Json(name = "reservation")
  val reservation: ZBoxDropOffReservationData?,
)
