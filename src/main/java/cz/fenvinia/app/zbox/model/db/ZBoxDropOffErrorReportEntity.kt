/*
 * Models a drop-off error report. The shared report fields pass straight to the
 * ZBoxErrorReportEntity constructor with the type fixed to DROPOFF, while errorCode and meta stay
 * on this class. The Moshi annotation asks for a generated adapter, which
 * ZBoxDropOffErrorReportEntityJsonAdapter provides.
 */
package cz.fenvinia.app.zbox.model.db

import com.squareup.moshi.JsonClass

import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorCodesV1Input

import java.time.OffsetDateTime

/**
 * errorReportType is not a constructor parameter, so JSON can neither set nor change it, and every
 * instance reports DROPOFF.
 */
@JsonClass(generateAdapter = true)
class ZBoxDropOffErrorReportEntity(
    actorId: String,
    deviceId: String,
    lockerId: Int,
    shipmentId: Int,
    packetId: Long,
    barcode: Long,
    errorDescription: String?,
    eventTimestampOnDevice: OffsetDateTime,
    commitedByActor: Boolean?,
    val errorCode: ZBoxDropOffErrorCodesV1Input,
    val meta: ZBoxErrorMetadataEntity
) : ZBoxErrorReportEntity(
    errorReportType = ErrorReportType.DROPOFF,
    actorId = actorId,
    deviceId = deviceId,
    lockerId = lockerId,
    shipmentId = shipmentId,
    packetId = packetId,
    barcode = barcode,
    errorDescription = errorDescription,
    eventTimestampOnDevice = eventTimestampOnDevice,
    commitedByActor = commitedByActor,
)
