/*
 * Describes where a drop-off slot sits, by cabinet and slot position, with its size and index; the
 * generated adapter reads and writes all four fields.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZBoxDropOffSlotPositionData(
    @param:Json(name = "cabinetPosition")
    val cabinetPosition: Int,
    @param:Json(name = "slotPosition")
    val slotPosition: Int,
    @param:Json(name = "slotSize")
    val slotSize: ZBoxDropOffSlotSizeData,
    @param:Json(name = "slotIndex")
    val slotIndex: Long
)
