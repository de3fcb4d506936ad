/*
 * Serializes a ZBoxDropOffReserveLockerSlotV2Input as six required fields in a fixed order, and
 * fromJson throws. The first five keys match the pre-reserve adapter, and lockerSlotSize is added
 * last.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffReserveLockerSlotV2Input

object ZBoxDropOffReserveLockerSlotV2Input_InputAdapter : Adapter<ZBoxDropOffReserveLockerSlotV2Input> {
  /**
   * Every call throws, because this type is only sent and never parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZBoxDropOffReserveLockerSlotV2Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ZBoxDropOffReserveLockerSlotV2Input
  ) {
    writer.name("actorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.actorId)

    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    // LongAdapter writes packageId as a JSON number, while packetId below is a string.
    writer.name("packageId")
    LongAdapter.toJson(writer, customScalarAdapters, value.packageId)

    writer.name("packetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.packetId)

    writer.name("lockerFriendlyName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lockerFriendlyName)

    // lockerSlotSize is written as a free string, and this adapter enforces no set of allowed
    // values.
    writer.name("lockerSlotSize")
    StringAdapter.toJson(writer, customScalarAdapters, value.lockerSlotSize)
  }
}
