package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorV1Input

/**
 * Writes the identity fields, an optional description, the timestamp, the error code, metadata and
 * an optional actor flag, always in this order.
 */
public object ZBoxDropOffErrorV1Input_InputAdapter : Adapter<ZBoxDropOffErrorV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxDropOffErrorV1Input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxDropOffErrorV1Input,
  ) {
    writer.name("actorId")
    Adapters.a.toJson(writer,
        customScalarAdapters, value.actorId)
    writer.name("deviceId")
    Adapters.a.toJson(writer,
        customScalarAdapters, value.deviceId)
    writer.name("lockerId")
    Adapters.b.toJson(writer,
        customScalarAdapters, value.lockerId)
    writer.name("shipmentId")
    Adapters.b.toJson(writer,
        customScalarAdapters, value.shipmentId)
    writer.name("packetId")
    Adapters.e.toJson(writer,
        customScalarAdapters, value.packetId)
    writer.name("barcode")
    Adapters.e.toJson(writer,
        customScalarAdapters, value.barcode)
    // errorDescription is skipped when Absent; the remaining required fields are still written
    // after it.
    if (value.errorDescription is Optional.Present) {
      writer.name("errorDescription")
      Adapters.e(Adapters.i).toJson(writer,
          customScalarAdapters, value.errorDescription)
    }
    writer.name("eventTimestampOnDevice")
    // The timestamp is passed to JavaOffsetDateTimeAdapter as an OffsetDateTime, so its UTC offset
    // is part of the value sent.
    JavaOffsetDateTimeAdapter.toJson(writer,
        customScalarAdapters, value.eventTimestampOnDevice)
    writer.name("errorCode")
    // errorCode is sent as the enum's rawValue through the response adapter's toJson.
    ZBoxDropOffErrorCodesV1Input_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.errorCode)
    writer.name("meta")
    // meta is required; inside it only location is always written.
    Adapters.d(ZBoxDropOffErrorMetadataV1Input_InputAdapter).toJson(writer,
        customScalarAdapters, value.meta)
    // committedByActor comes last and is sent only when Present.
    if (value.committedByActor is Optional.Present) {
      writer.name("committedByActor")
      Adapters.e(Adapters.l).toJson(writer,
          customScalarAdapters, value.committedByActor)
    }
  }
}
