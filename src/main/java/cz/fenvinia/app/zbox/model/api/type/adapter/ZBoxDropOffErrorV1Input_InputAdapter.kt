/*
 * Builds the top-level JSON for a drop-off error report: actor and device strings, locker and
 * shipment Ints, packet and barcode Longs, a device-side timestamp, the error code, nested
 * metadata and two optional fields. It ties together the other adapters in this group: the error
 * code is written through the enum adapter's toJson, and meta goes through
 * ZBoxDropOffErrorMetadataV1Input_InputAdapter, which in turn writes location and device info.
 * fromJson always throws.
 */
package cz.fenvinia.app.zbox.model.api.type.adapter

import com.apollographql.apollo3.adapter.JavaOffsetDateTimeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffErrorV1Input

object ZBoxDropOffErrorV1Input_InputAdapter : Adapter<ZBoxDropOffErrorV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxDropOffErrorV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxDropOffErrorV1Input,
  ) {
    writer.name("actorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.actorId)

    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    writer.name("lockerId")
    IntAdapter.toJson(writer, customScalarAdapters, value.lockerId)

    writer.name("shipmentId")
    IntAdapter.toJson(writer, customScalarAdapters, value.shipmentId)

    writer.name("packetId")
    LongAdapter.toJson(writer, customScalarAdapters, value.packetId)

    writer.name("barcode")
    LongAdapter.toJson(writer, customScalarAdapters, value.barcode)

    if (value.errorDescription is Optional.Present) {
      writer.name("errorDescription")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.errorDescription)
    }

    // The OffsetDateTime is written as a string by JavaOffsetDateTimeAdapter, which is called
    // directly rather than looked up in customScalarAdapters.
    writer.name("eventTimestampOnDevice")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters,
        value.eventTimestampOnDevice)

    // Only the enum's rawValue is written, as a JSON string; the ResponseAdapter serves for input
    // here because the enum takes the same form in both directions.
    writer.name("errorCode")
    ZBoxDropOffErrorCodesV1Input_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.errorCode)

    writer.name("meta")
    // meta is required, so it is always written as a nested object.
    ZBoxDropOffErrorMetadataV1Input_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.meta)

    if (value.committedByActor is Optional.Present) {
      writer.name("committedByActor")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.committedByActor)
    }
  }
}
