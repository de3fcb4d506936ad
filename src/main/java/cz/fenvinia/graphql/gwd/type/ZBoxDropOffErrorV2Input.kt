/*
 * Reports a failed drop-off by identifying the device, locker, shipment and packet, and attaching
 * an error code, a device-side timestamp with offset, and the required metadata.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.Optional
import java.time.OffsetDateTime
import kotlin.Long

data class ZBoxDropOffErrorV2Input(
  val actorId: String,
  val deviceId: String,
  val lockerId: Int,
  val shipmentId: Long,
  val packetId: String,
  val barcode: Long,
  val errorDescription: Optional<String?>,
  val eventTimestampOnDevice: OffsetDateTime,
  val errorCode: ZBoxDropOffErrorCodesV2Input,
  val meta: ZBoxDropOffErrorMetadataV2Input,
  val committedByActor: Optional<String?>
)
