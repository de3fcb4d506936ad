/*
 * Carries one drop-off error report as a GraphQL input, with locker, shipment, packet and barcode
 * identifiers, a device-side timestamp, an error code and metadata.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.Optional
import java.time.OffsetDateTime
import kotlin.Long

/**
 * A caller can leave errorDescription and committedByActor absent through Optional, which is not
 * the same as sending an explicit null.
 */
data class ZBoxDropOffErrorV1Input(
  val actorId: String,
  val deviceId: String,
  val lockerId: Int,
  val shipmentId: Int,
  val packetId: Long,
  val barcode: Long,
  val errorDescription: Optional<String?>,
  val eventTimestampOnDevice: OffsetDateTime,
  val errorCode: ZBoxDropOffErrorCodesV1Input,
  val meta: ZBoxDropOffErrorMetadataV1Input,
  val committedByActor: Optional<Boolean?>
)
