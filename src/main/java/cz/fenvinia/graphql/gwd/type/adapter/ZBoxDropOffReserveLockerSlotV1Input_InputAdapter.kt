/*
 * Serialises the reserve-slot drop-off input as six required name/value pairs, writing no braces
 * itself, so the caller supplies the enclosing object. Every value goes through a non-null
 * adapter, so each key appears in every output.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffReserveLockerSlotV1Input

object ZBoxDropOffReserveLockerSlotV1Input_InputAdapter : Adapter<ZBoxDropOffReserveLockerSlotV1Input> {
  /**
   * Always throws IllegalStateException, so only toJson is usable.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZBoxDropOffReserveLockerSlotV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ZBoxDropOffReserveLockerSlotV1Input
  ) {
    writer.name("actorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.actorId)

    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)

    // These two keys are snake_case, unlike packageId and packetId in the pre-reserve adapter, and
    // packet_id carries a Long rather than a String. The spelling must match the server schema
    // exactly.
    writer.name("package_id")
    LongAdapter.toJson(writer, customScalarAdapters, value.packageId)

    writer.name("packet_id")
    LongAdapter.toJson(writer, customScalarAdapters, value.packetId)

    writer.name("lockerFriendlyName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lockerFriendlyName)

    writer.name("lockerSlotSize")
    StringAdapter.toJson(writer, customScalarAdapters, value.lockerSlotSize)
  }
}
