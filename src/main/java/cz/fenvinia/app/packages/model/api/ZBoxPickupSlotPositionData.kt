/*
 * Holds a slot's index, cabinet position, slot position and size, all nullable so any of the four
 * JSON keys may be absent or null.
 */
package cz.fenvinia.app.packages.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZBoxPickupSlotPositionData(
    @Json(name="slot_index")
    val slotIndex: Int?,

    @Json(name="cabinet_position")
    val cabinetPosition: Int?,

    @Json(name="slot_position")
    val slotPosition: Int?,

    @Json(name="slot_size")
    val slotSize: ZBoxPickupSlotSizeData?,
)
