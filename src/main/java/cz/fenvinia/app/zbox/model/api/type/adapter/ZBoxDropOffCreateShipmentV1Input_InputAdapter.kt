package cz.fenvinia.app.zbox.model.api.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffCreateShipmentV1Input

/**
 * The first four keys are always written. Only lockerFriendlyName may be left out.
 */
object ZBoxDropOffCreateShipmentV1Input_InputAdapter :
    Adapter<ZBoxDropOffCreateShipmentV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxDropOffCreateShipmentV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxDropOffCreateShipmentV1Input,
  ) {
    writer.h2("actorId")
    Adapters.a.toJson(writer, customScalarAdapters, value.actorId)

    writer.h2("deviceId")
    Adapters.a.toJson(writer, customScalarAdapters, value.deviceId)

    writer.h2("package_id")
    Adapters.e.toJson(writer, customScalarAdapters, value.package_id)

    writer.h2("packet_id")
    Adapters.e.toJson(writer, customScalarAdapters, value.packet_id)

    // An absent lockerFriendlyName leaves the key out entirely. Only a Present value, whatever it
    // holds, produces a lockerFriendlyName entry.
    if (value.lockerFriendlyName is Optional.Present) {
      writer.h2("lockerFriendlyName")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.lockerFriendlyName)
    }
  }
}
