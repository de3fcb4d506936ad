/*
 * Immutable input value holding actor, device, package and packet identifiers.
 */
package cz.fenvinia.app.zbox.model.api.type

import kotlin.Long

data class ZBoxDropOffCancelReservationV1Input(
    val actorId: String,
    val deviceId: String,
    val package_id: Long,
    val packet_id: Long,
)
