package cz.fenvinia.app.zbox.model.api.type.adapter

import com.apollographql.apollo3.adapter.JavaOffsetDateTimeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import cz.fenvinia.app.zbox.model.api.type.ZBoxPickupErrorV1Input

/**
 * Serializes the pickup error report. Required fields are always written, while errorDescription
 * and commitedByActor are written only when Present.
 */
object ZBoxPickupErrorV1Input_InputAdapter : Adapter<ZBoxPickupErrorV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxPickupErrorV1Input {
    // Input types are never parsed from JSON, so this always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxPickupErrorV1Input,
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

    writer.h2("eventTimestampOnDevice")
    // The device-side event time goes through Apollo's OffsetDateTime scalar adapter rather than a
    // plain string adapter.
    JavaOffsetDateTimeAdapter.a.toJson(writer, customScalarAdapters, value.eventTimestampOnDevice)

    writer.h2("errorCode")
    // errorCode is written by ErrorCodes_ResponseAdapter, a response adapter used here in an input
    // position.
    ErrorCodes_ResponseAdapter.toJson(writer, customScalarAdapters, value.errorCode)

    writer.h2("metaData")
    // metaData is required and delegates to the metadata adapter, which in turn nests location and
    // device info.
    Adapters.d(ZBoxPickupErrorMetadataV1Input_InputAdapter).toJson(writer, customScalarAdapters,
        value.metaData)

    // commitedByActor is left out entirely when Absent.
    if (value.commitedByActor is Optional.Present) {
      writer.h2("commitedByActor")
      Adapters.e(Adapters.l).toJson(writer, customScalarAdapters, value.commitedByActor)
    }
  }
}
