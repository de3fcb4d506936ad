/*
 * Gives a slot's location by cabinet position, slot position and slot index, plus its size; all
 * four JSON keys are required.
 */
package cz.fenvinia.packets_domain.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZBoxDropOffSlotPositionData(
  @Json(name = "cabinetPosition") val cabinetPosition: Int,
  @Json(name = "slotPosition") val slotPosition: Int,
  @Json(name = "slotSize") val slotSize: ZBoxDropOffSlotSizeData,
  @Json(name = "slotIndex") val slotIndex: Int,
)
