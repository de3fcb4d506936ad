/*
 * Serializes a ZBoxDropOffCreateShipmentV1Input: four required fields are always written, then the
 * locker friendly name only when it is present. Like the other input adapters here, toJson writes
 * fields into an object opened by its caller, and fromJson always throws.
 */
package cz.fenvinia.app.zbox.model.api.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffCreateShipmentV1Input

object ZBoxDropOffCreateShipmentV1Input_InputAdapter :
    Adapter<ZBoxDropOffCreateShipmentV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxDropOffCreateShipmentV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxDropOffCreateShipmentV1Input,
  ) {
    writer.name("actorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.actorId)

    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    // These keys use snake_case, unlike lockerFriendlyName below, and are written verbatim as the
    // wire field names.
    writer.name("package_id")
    LongAdapter.toJson(writer, customScalarAdapters, value.package_id)

    writer.name("packet_id")
    LongAdapter.toJson(writer, customScalarAdapters, value.packet_id)

    // Absent omits the key; Present(null) sends an explicit null, which GraphQL treats differently
    // from a missing field.
    if (value.lockerFriendlyName is Optional.Present) {
      writer.name("lockerFriendlyName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lockerFriendlyName)
    }
  }
}
