/*
 * Top-level input describing one failed pickup, joining identifiers, an error code and metadata;
 * errorDescription and commitedByActor are Optional but still need explicit arguments.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.Optional

import java.time.OffsetDateTime
import kotlin.Long

data class ZBoxPickupErrorV2Input(
  val actorId: String,
  val deviceId: String,
  val lockerId: Int,
  val shipmentId: Long,
  val packetId: String,
  val barcode: Long,
  val errorDescription: Optional<String?>,
  val eventTimestampOnDevice: OffsetDateTime,
  val errorCode: ZBoxPickupErrorCodesV2Input,
  val metaData: ZBoxPickupErrorMetadataV2Input,
  val commitedByActor: Optional<String?>
)
