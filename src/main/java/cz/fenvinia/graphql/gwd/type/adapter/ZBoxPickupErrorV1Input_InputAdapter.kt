/*
 * Serialises a pickup error report: six required identifiers, an optional description, the
 * device-side timestamp, an error code, the nested metadata object and an optional commit flag,
 * written in that order. Required keys are written every time. The two Optional keys are written
 * only when Present, and a Present null becomes an explicit JSON null. The metadata is wrapped
 * with obj() to supply its braces, and it in turn nests location and device info as objects.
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
import cz.fenvinia.graphql.gwd.type.ZBoxPickupErrorV1Input

object ZBoxPickupErrorV1Input_InputAdapter : Adapter<ZBoxPickupErrorV1Input> {
  /**
   * Always throws, so only writing is supported.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZBoxPickupErrorV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ZBoxPickupErrorV1Input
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

    // Absent leaves errorDescription out of the JSON, and Present(null) writes
    // "errorDescription":null.
    if (value.errorDescription is Optional.Present) {
      writer.name("errorDescription")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.errorDescription)
    }
    writer.name("eventTimestampOnDevice")
    // The timestamp is the device's own OffsetDateTime, written through the library's Java
    // date-time adapter with no conversion in this code.
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.eventTimestampOnDevice)

    writer.name("errorCode")
    // errorCode is passed straight to ErrorCodes_ResponseAdapter with no presence or null check,
    // so every report must carry a value.
    ErrorCodes_ResponseAdapter.toJson(writer, customScalarAdapters, value.errorCode)

    writer.name("metaData")
    ZBoxPickupErrorMetadataV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.metaData)

    if (value.commitedByActor is Optional.Present) {
      // The key keeps the spelling commitedByActor as it stands. Absent omits it, Present(null)
      // writes null, and Present(true) writes true.
      writer.name("commitedByActor")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.commitedByActor)
    }
  }
}
