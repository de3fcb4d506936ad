/*
 * Serializes the reserve-locker-slot input into variables JSON for the request. Every field is
 * required, so toJson writes all six keys in a fixed order without conditions. Reading throws
 * because this type is only ever sent.
 */
package cz.fenvinia.app.zbox.model.api.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.LongAdapter
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffReserveLockerSlotV1Input

object ZBoxDropOffReserveLockerSlotV1Input_InputAdapter : Adapter<ZBoxDropOffReserveLockerSlotV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxDropOffReserveLockerSlotV1Input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxDropOffReserveLockerSlotV1Input,
  ) {
    // No Optional is used here, since these adapters take non-null values; a missing value fails
    // at compile time instead of becoming an omitted key.
    writer.name("actorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.actorId)

    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    // package_id and packet_id are separate keys with the same Long encoding, so swapping them
    // still compiles but sends the IDs under the wrong keys.
    writer.name("package_id")
    LongAdapter.toJson(writer, customScalarAdapters, value.package_id)

    writer.name("packet_id")
    LongAdapter.toJson(writer, customScalarAdapters, value.packet_id)

    writer.name("lockerFriendlyName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lockerFriendlyName)

    writer.name("lockerSlotSize")
    StringAdapter.toJson(writer, customScalarAdapters, value.lockerSlotSize)
  }
}
