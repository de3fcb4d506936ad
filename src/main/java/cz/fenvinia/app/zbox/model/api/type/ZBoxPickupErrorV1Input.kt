/*
 * Reports one pickup error as a GraphQL input: actor, device, locker, shipment and packet
 * identifiers, a barcode, an error code, a device-side timestamp and nested metadata.
 */
package cz.fenvinia.app.zbox.model.api.type

import kotlin.Long
import com.apollographql.apollo3.api.Optional
import java.time.OffsetDateTime

/**
 * Only errorDescription and commitedByActor can be left absent.
 */
data class ZBoxPickupErrorV1Input(
    val actorId: String,
    val deviceId: String,
    val lockerId: Int,
    val shipmentId: Int,
    val packetId: Long,
    val barcode: Long,
    val errorDescription: Optional<String?> = Optional.absent(),
    val eventTimestampOnDevice: OffsetDateTime,
    val errorCode: ErrorCodes,
    val metaData: ZBoxPickupErrorMetadataV1Input,
    val commitedByActor: Optional<Boolean?> = Optional.absent(),
)
