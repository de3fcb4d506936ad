/*
 * Pickup-specific error report that hands the nine shared report fields unchanged to the
 * ZBoxErrorReport constructor. It keeps only errorCode and meta as its own properties.
 */
package cz.fenvinia.zbox_domain.model.report

import java.time.OffsetDateTime

class ZBoxPickupErrorReport(
    actorId: String,
    deviceId: String,
    lockerId: Int,
    shipmentId: Long,
    packetId: String,
    barcode: Long,
    errorDescription: String?,
    eventTimestampOnDevice: OffsetDateTime,
    commitedByActor: Boolean?,
    val errorCode: String,
    val meta: ZBoxErrorMetadata

) : ZBoxErrorReport(
    actorId,
    deviceId,
    lockerId,
    shipmentId,
    packetId,
    barcode,
    errorDescription,
    eventTimestampOnDevice,
    commitedByActor
)
