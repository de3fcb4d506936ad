/*
 * Serialises ZBoxDropOffCreateShipmentV1Input. Four required pairs are always written, followed by
 * lockerFriendlyName only when it is Optional.Present. The adapter writes pairs into an object the
 * caller has opened, and it throws on any read.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffCreateShipmentV1Input

public object ZBoxDropOffCreateShipmentV1Input_InputAdapter :
    Adapter<ZBoxDropOffCreateShipmentV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxDropOffCreateShipmentV1Input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxDropOffCreateShipmentV1Input,
  ) {
    writer.name("actorId")
    StringAdapter.toJson(writer,
        customScalarAdapters, value.actorId)
    writer.name("deviceId")
    StringAdapter.toJson(writer,
        customScalarAdapters, value.deviceId)
    // The JSON keys package_id and packet_id differ from the camelCase property names, so the key
    // strings, not the property names, define the wire format.
    writer.name("package_id")
    LongAdapter.toJson(writer,
        customScalarAdapters, value.packageId)
    writer.name("packet_id")
    LongAdapter.toJson(writer,
        customScalarAdapters, value.packetId)
    // Absent omits lockerFriendlyName, while Present(null) writes "lockerFriendlyName":null. For
    // example, Present("Box 3") writes "lockerFriendlyName":"Box 3" after packet_id.
    if (value.lockerFriendlyName is Optional.Present) {
      writer.name("lockerFriendlyName")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.lockerFriendlyName)
    }
  }
}
