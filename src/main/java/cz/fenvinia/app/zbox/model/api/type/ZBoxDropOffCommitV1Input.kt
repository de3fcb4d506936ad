/*
 * Immutable input grouping actor and device strings with locker, shipment, packet and barcode
 * numbers.
 */
package cz.fenvinia.app.zbox.model.api.type

import kotlin.Long

data class ZBoxDropOffCommitV1Input(
    val actorId: String,
    val deviceId: String,
    val lockerId: Int,
    val shipmentId: Int,
    val packetId: Long,
    val barcode: Long,
)
