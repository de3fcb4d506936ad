/*
 * Serialises ZBoxDropOffErrorV1Input, the top-level drop-off error report. It writes identifiers,
 * a device timestamp, an error code and a nested metadata object, which in turn nests the device
 * info. Each optional field appears only when Optional.Present. Keys are written in the fixed
 * order of the statements below, into an object the caller has already opened. Reading this type
 * back always throws.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffErrorV1Input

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
    // The first six pairs mirror the commit input's fields and are always written.
    writer.name("actorId")
    StringAdapter.toJson(writer,
        customScalarAdapters, value.actorId)
    writer.name("deviceId")
    StringAdapter.toJson(writer,
        customScalarAdapters, value.deviceId)
    writer.name("lockerId")
    IntAdapter.toJson(writer,
        customScalarAdapters, value.lockerId)
    writer.name("shipmentId")
    IntAdapter.toJson(writer,
        customScalarAdapters, value.shipmentId)
    writer.name("packetId")
    LongAdapter.toJson(writer,
        customScalarAdapters, value.packetId)
    writer.name("barcode")
    LongAdapter.toJson(writer,
        customScalarAdapters, value.barcode)
    // The optional errorDescription sits between required fields, so its key, when written,
    // appears after barcode and before eventTimestampOnDevice.
    if (value.errorDescription is Optional.Present) {
      writer.name("errorDescription")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.errorDescription)
    }
    // The timestamp comes from the client device and is encoded by JavaOffsetDateTimeAdapter. The
    // value must be non-null, since this required field has no Optional wrapper.
    writer.name("eventTimestampOnDevice")
    JavaOffsetDateTimeAdapter.toJson(writer,
        customScalarAdapters, value.eventTimestampOnDevice)
    // The error code reuses the enum's response adapter, which writes only its rawValue string.
    writer.name("errorCode")
    ZBoxDropOffErrorCodesV1Input_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.errorCode)
    // meta is required, and obj() wraps the metadata adapter's pairs in their own braces, which in
    // turn hold location and any deviceInfo.
    writer.name("meta")
    ZBoxDropOffErrorMetadataV1Input_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.meta)
    // With committedByActor=Present(true) the last pair is "committedByActor":true. If it is
    // Absent, the object ends after meta.
    if (value.committedByActor is Optional.Present) {
      writer.name("committedByActor")
      NullableBooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.committedByActor)
    }
  }
}
