/*
 * Carries the actor, device, locker, shipment, packet and barcode identifiers for one pickup or
 * drop-off confirmation.
 */
package cz.fenvinia.zbox_domain.model

data class ZBoxV3ActionConfirmationData(
    val actorId: String,
    val deviceId: String,
    val lockerId: Int,
    val shipmentId: Long,
    val packetId: String,
    val barcode: Long,
    val confirmationType: ZBoxV3ActionConfirmationType
)
