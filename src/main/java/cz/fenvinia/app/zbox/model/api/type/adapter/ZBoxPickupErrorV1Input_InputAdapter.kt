/*
 * Serializes the pickup error report, which is the top-level input that carries the nested
 * metadata. toJson writes six identifying fields, then the optional errorDescription, the device
 * timestamp, the error code and the metadata object, and last the optional commitedByActor.
 * ZBoxPickupErrorMetadataV1Input_InputAdapter expands the metadata and in turn expands location
 * and deviceInfo. Reading throws.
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
import cz.fenvinia.app.zbox.model.api.type.ZBoxPickupErrorV1Input

object ZBoxPickupErrorV1Input_InputAdapter : Adapter<ZBoxPickupErrorV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxPickupErrorV1Input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxPickupErrorV1Input,
  ) {
    // These first six keys match the pickup commit input in name, order and encoding.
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

    writer.name("eventTimestampOnDevice")
    // JavaOffsetDateTimeAdapter writes the OffsetDateTime as an ISO-8601 string with its offset,
    // so the offset of the value is kept.
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.eventTimestampOnDevice)

    writer.name("errorCode")
    // errorCode and metaData are required, so both keys are always written, and obj() supplies the
    // braces for metaData.
    ErrorCodes_ResponseAdapter.toJson(writer, customScalarAdapters, value.errorCode)

    writer.name("metaData")
    ZBoxPickupErrorMetadataV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.metaData)

    // Present(null) sends null, Present(false) sends false, and Absent omits the key.
    if (value.commitedByActor is Optional.Present) {
      writer.name("commitedByActor")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.commitedByActor)
    }
  }
}
