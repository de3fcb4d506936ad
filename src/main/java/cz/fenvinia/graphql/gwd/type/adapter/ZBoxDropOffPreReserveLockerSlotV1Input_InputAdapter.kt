/*
 * Serialises the pre-reserve drop-off input into request JSON by writing its five required fields
 * as name/value pairs in a fixed order. It writes no braces of its own, so the caller must already
 * have opened the enclosing object. Reading the type back is not supported.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffPreReserveLockerSlotV1Input

object ZBoxDropOffPreReserveLockerSlotV1Input_InputAdapter : Adapter<ZBoxDropOffPreReserveLockerSlotV1Input> {
  /**
   * Always throws IllegalStateException, so this adapter can only write; any attempt to parse the
   * type fails at once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZBoxDropOffPreReserveLockerSlotV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ZBoxDropOffPreReserveLockerSlotV1Input
  ) {
    writer.name("actorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.actorId)

    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    writer.name("packageId")
    // Here packageId is written as a JSON number and packetId below as a string, while the reserve
    // adapter spells and types these two keys differently.
    LongAdapter.toJson(writer, customScalarAdapters, value.packageId)

    writer.name("packetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.packetId)

    writer.name("lockerFriendlyName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lockerFriendlyName)
  }
}
