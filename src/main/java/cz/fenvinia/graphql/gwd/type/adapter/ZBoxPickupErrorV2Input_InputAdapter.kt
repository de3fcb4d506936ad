/*
 * Serializes a ZBoxPickupErrorV2Input. It writes the six required identifiers of a pickup commit,
 * an optional errorDescription, the device timestamp, an error code, a nested metaData object and
 * an optional commitedByActor. Nested and enum values are handed to their own adapters, and keys
 * appear in the order written.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import cz.fenvinia.graphql.gwd.type.ZBoxPickupErrorV2Input

object ZBoxPickupErrorV2Input_InputAdapter : Adapter<ZBoxPickupErrorV2Input> {
  /**
   * Always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZBoxPickupErrorV2Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ZBoxPickupErrorV2Input
  ) {
    writer.name("actorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.actorId)

    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    writer.name("lockerId")
    IntAdapter.toJson(writer, customScalarAdapters, value.lockerId)

    writer.name("shipmentId")
    LongAdapter.toJson(writer, customScalarAdapters, value.shipmentId)

    writer.name("packetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.packetId)

    writer.name("barcode")
    LongAdapter.toJson(writer, customScalarAdapters, value.barcode)

    // Skipped when Absent, and written as null when Present(null).
    if (value.errorDescription is Optional.Present) {
      writer.name("errorDescription")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.errorDescription)
    }

    writer.name("eventTimestampOnDevice")
    // Called directly rather than looked up in customScalarAdapters, so a registered
    // OffsetDateTime adapter does not change this output.
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.eventTimestampOnDevice)

    writer.name("errorCode")
    // Writes the code's rawValue as a bare string after the key above.
    ZBoxPickupErrorCodesV2Input_ResponseAdapter.toJson(writer, customScalarAdapters, value.errorCode)

    writer.name("metaData")
    // The key is metaData here but meta in the drop-off error adapter.
    ZBoxPickupErrorMetadataV2Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.metaData)

    if (value.commitedByActor is Optional.Present) {
      // Spelled commitedByActor, unlike committedByActor in the drop-off error adapter; the JSON
      // key follows the property spelling.
      writer.name("commitedByActor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.commitedByActor)
    }
  }
}
