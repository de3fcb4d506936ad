package cz.fenvinia.app.zbox.model.api.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffReserveLockerSlotV1Input

/**
 * Serializes the slot reservation input. All six fields are required, so none of them is ever
 * skipped.
 */
object ZBoxDropOffReserveLockerSlotV1Input_InputAdapter : Adapter<ZBoxDropOffReserveLockerSlotV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxDropOffReserveLockerSlotV1Input {
    // Input types never appear in responses, so reading one always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxDropOffReserveLockerSlotV1Input,
  ) {
    // Fields are written in a fixed order: actorId, deviceId, package_id, packet_id,
    // lockerFriendlyName, lockerSlotSize.
    writer.h2("actorId")
    Adapters.a.toJson(writer, customScalarAdapters, value.actorId)

    writer.h2("deviceId")
    Adapters.a.toJson(writer, customScalarAdapters, value.deviceId)

    writer.h2("package_id")
    Adapters.e.toJson(writer, customScalarAdapters, value.package_id)

    writer.h2("packet_id")
    Adapters.e.toJson(writer, customScalarAdapters, value.packet_id)

    writer.h2("lockerFriendlyName")
    Adapters.a.toJson(writer, customScalarAdapters, value.lockerFriendlyName)

    writer.h2("lockerSlotSize")
    Adapters.a.toJson(writer, customScalarAdapters, value.lockerSlotSize)
  }
}
