/*
 * Drop-off variant of ZBoxErrorReport. The shared fields are plain constructor parameters passed
 * straight to the sealed parent, which stores them as properties. Only errorCode and meta are new
 * properties, and errorCode is a free String, not a DropOffFlowErrorCode.
 */
package cz.fenvinia.zbox_domain.model.report

import java.time.OffsetDateTime

class ZBoxDropOffErrorReport(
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
    val meta: ZBoxErrorMetadata,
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
