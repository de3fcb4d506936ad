/*
 * Base type for stored error reports; each subclass passes a fixed ErrorReportType, and
 * error_report_type is the JSON key on which the polymorphic converter chooses the subclass.
 */
package cz.fenvinia.app.zbox.model.db

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import java.time.OffsetDateTime

@StabilityInferred(parameters = 1)
public sealed class ZBoxErrorReportEntity(
  @Json(name = "error_report_type")
  public val errorReportType: ErrorReportType,
  public val actorId: String,
  public val deviceId: String,
  public val lockerId: Int,
  public val shipmentId: Int,
  public val packetId: Long,
  public val barcode: Long,
  public val errorDescription: String?,
  public val eventTimestampOnDevice: OffsetDateTime,
  public val commitedByActor: Boolean?,
)
