/*
 * Holds where a pickup slot sits: an index, the cabinet and slot positions, and a size code. Each
 * is null when the JSON omits it.
 */
package cz.fenvinia.packets_domain.model.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZBoxPickupSlotPositionData(
    @Json(name = "slot_index")
    val slotIndex: Int?,
    @Json(name = "cabinet_position")
    val cabinetPosition: Int?,
    @Json(name = "slot_position")
    val slotPosition: Int?,
    @Json(name = "slot_size")
    val slotSize: ZBoxPickupSlotSizeData?,
)
