package cz.fenvinia.app.zbox.model.api.type

import kotlin.Long
import com.apollographql.apollo3.api.Optional
import java.time.OffsetDateTime

/**
 * lockerId and shipmentId are Int, but packetId and barcode are Long; only errorDescription and
 * committedByActor may be omitted.
 */
data class ZBoxDropOffErrorV1Input(
  val actorId: String,
  val deviceId: String,
  /**
   * ID of the locker the error happen in
   */
  val lockerId: Int,
  /**
   * ID of the shipment the error happen in
   */
  val shipmentId: Int,
  val packetId: Long,
  val barcode: Long,
  /**
   * Description of the error
   */
  val errorDescription: Optional<String?> = Optional.Absent,
  val eventTimestampOnDevice: OffsetDateTime,
  val errorCode: ZBoxDropOffErrorCodesV1Input,
  /**
   * Metadata of the error
   */
  val meta: ZBoxDropOffErrorMetadataV1Input,
  val committedByActor: Optional<Boolean?> = Optional.Absent,
)
