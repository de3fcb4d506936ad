/*
 * Plain value holding the identifiers and type of one confirmed locker action; it is not a Room
 * table itself.
 */
package cz.fenvinia.zbox_data.model.db

import cz.fenvinia.zbox_domain.model.ZBoxV3ActionConfirmationType

data class ZBoxActionConfirmationDataEntity(
    val actorId: String,
    val deviceId: String,
    val lockerId: Int,
    val shipmentId: Long,
    val packetId: String,
    val barcode: Long,
    val confirmationType: ZBoxV3ActionConfirmationType,
)
