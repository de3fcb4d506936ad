/*
 * Declares the locker payload. Every field is non-null, so the matching adapter rejects a missing
 * key or a null value for any of them.
 */
package cz.fenvinia.packets_domain.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZBoxDropOffLockerData(
  @Json(name = "id")
  val id: Long,
  @Json(name = "friendlyName")
  val friendlyName: String,
  @Json(name = "cabinetsTotal")
  val cabinetsTotal: Int,
  @Json(name = "slotsTotal")
  val slotsTotal: Int,
  @Json(name = "cabinets")
  val cabinets: List<ZBoxDropOffCabinetData>,
)
