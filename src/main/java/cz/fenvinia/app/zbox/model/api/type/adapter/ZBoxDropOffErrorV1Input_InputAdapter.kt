package cz.fenvinia.app.zbox.model.api.type.adapter

import com.apollographql.apollo3.adapter.JavaOffsetDateTimeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffErrorV1Input

/**
 * Top-level drop-off error report. Keys are written in this order, and errorDescription and
 * committedByActor are the only optional ones.
 */
object ZBoxDropOffErrorV1Input_InputAdapter : Adapter<ZBoxDropOffErrorV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxDropOffErrorV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxDropOffErrorV1Input,
  ) {
    writer.h2("actorId")
    Adapters.a.toJson(writer, customScalarAdapters, value.actorId)

    writer.h2("deviceId")
    Adapters.a.toJson(writer, customScalarAdapters, value.deviceId)

    writer.h2("lockerId")
    Adapters.b.toJson(writer, customScalarAdapters, value.lockerId)

    writer.h2("shipmentId")
    Adapters.b.toJson(writer, customScalarAdapters, value.shipmentId)

    writer.h2("packetId")
    Adapters.e.toJson(writer, customScalarAdapters, value.packetId)

    writer.h2("barcode")
    Adapters.e.toJson(writer, customScalarAdapters, value.barcode)

    if (value.errorDescription is Optional.Present) {
      writer.h2("errorDescription")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.errorDescription)
    }

    // The timestamp goes through JavaOffsetDateTimeAdapter, so it carries its UTC offset.
    writer.h2("eventTimestampOnDevice")
    JavaOffsetDateTimeAdapter.a.toJson(writer, customScalarAdapters,
        value.eventTimestampOnDevice)

    // errorCode is written with the enum's response adapter, so its JSON form is the enum's
    // rawValue.
    writer.h2("errorCode")
    ZBoxDropOffErrorCodesV1Input_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.errorCode)

    // meta is always sent. Its nested location is required too, while its other fields may be
    // absent.
    writer.h2("meta")
    Adapters.d(ZBoxDropOffErrorMetadataV1Input_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.meta)

    if (value.committedByActor is Optional.Present) {
      writer.h2("committedByActor")
      Adapters.e(Adapters.l).toJson(writer, customScalarAdapters, value.committedByActor)
    }
  }
}
