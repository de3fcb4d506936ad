/*
 * Pickup variant of the error report. Its type is fixed to PICKUP, and it adds an error code and
 * metadata. Plain constructor parameters pass straight to the base class. The polymorphic
 * converter reads and writes this class under the "PICKUP" label, and generateAdapter asks Moshi
 * codegen for its adapter.
 */
package cz.fenvinia.app.zbox.model.db

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass
import cz.fenvinia.graphql.gwd.type.ErrorCodes
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
public class ZBoxPickupErrorReportEntity(
  actorId: String,
  deviceId: String,
  lockerId: Int,
  shipmentId: Int,
  packetId: Long,
  barcode: Long,
  errorDescription: String?,
  eventTimestampOnDevice: OffsetDateTime,
  commitedByActor: Boolean?,
  public val errorCode: ErrorCodes,
  public val meta: ZBoxErrorMetadataEntity,
) : ZBoxErrorReportEntity(
  ErrorReportType.PICKUP,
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
