/*
 * Carries the actor, device, locker, shipment, packet and barcode ids of one action, together with
 * whether it is a pick-up or drop-off confirmation.
 */
package cz.fenvinia.app.zbox.model.db

data class ZBoxActionConfirmationData(
    val actorId: String,
    val deviceId: String,
    val lockerId: Int,
    val shipmentId: Int,
    val packetId: Long,
    val barcode: Long,
    val confirmationType: ZBoxActionConfirmationType
)
