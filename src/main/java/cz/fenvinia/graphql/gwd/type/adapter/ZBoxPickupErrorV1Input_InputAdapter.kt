package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ZBoxPickupErrorV1Input

/**
 * The required fields are always written. errorDescription and commitedByActor are added only when
 * Present.
 */
object ZBoxPickupErrorV1Input_InputAdapter : Adapter<ZBoxPickupErrorV1Input> {
  /**
   * This always throws IllegalStateException, because this input is never decoded.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZBoxPickupErrorV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ZBoxPickupErrorV1Input
  ) {
    writer.b1("actorId")
    Adapters.a.toJson(writer, customScalarAdapters, value.actorId)

    writer.b1("deviceId")
    Adapters.a.toJson(writer, customScalarAdapters, value.deviceId)

    writer.b1("lockerId")
    Adapters.b.toJson(writer, customScalarAdapters, value.lockerId)

    writer.b1("shipmentId")
    Adapters.b.toJson(writer, customScalarAdapters, value.shipmentId)

    writer.b1("packetId")
    Adapters.e.toJson(writer, customScalarAdapters, value.packetId)

    writer.b1("barcode")
    Adapters.e.toJson(writer, customScalarAdapters, value.barcode)

    if (value.errorDescription is Optional.Present) {
      writer.b1("errorDescription")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.errorDescription)
    }
    writer.b1("eventTimestampOnDevice")
    // The OffsetDateTime is written together with its offset, so the device's local zone travels
    // with the timestamp.
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.eventTimestampOnDevice)

    writer.b1("errorCode")
    // The error code enum is written through a response adapter even though it is sent as input.
    ErrorCodes_ResponseAdapter.toJson(writer, customScalarAdapters, value.errorCode)

    writer.b1("metaData")
    // metaData is required, and the location inside it is also written unconditionally.
    Adapters.d(ZBoxPickupErrorMetadataV1Input_InputAdapter).toJson(writer, customScalarAdapters, value.metaData)

    if (value.commitedByActor is Optional.Present) {
      // commitedByActor is spelled the way the schema spells it, so the key must stay unchanged.
      writer.b1("commitedByActor")
      Adapters.e(Adapters.l).toJson(writer, customScalarAdapters, value.commitedByActor)
    }
  }
}
