/*
 * Carries one pickup error report as a GraphQL input, with the same identifiers, device timestamp
 * and optional fields as the drop-off report.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.Optional
import java.time.OffsetDateTime
import kotlin.Long

/**
 * Unlike the drop-off input, the code type here is ErrorCodes and the fields are named metaData
 * and commitedByActor.
 */
data class ZBoxPickupErrorV1Input(
  val actorId: String,
  val deviceId: String,
  val lockerId: Int,
  val shipmentId: Int,
  val packetId: Long,
  val barcode: Long,
  val errorDescription: Optional<String?>,
  val eventTimestampOnDevice: OffsetDateTime,
  val errorCode: ErrorCodes,
  val metaData: ZBoxPickupErrorMetadataV1Input,
  val commitedByActor: Optional<Boolean?>
)
