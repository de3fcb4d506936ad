/*
 * Serializes the locker-capacity input into GraphQL variables JSON, and reading throws because the
 * type is only ever sent. toJson writes name/value pairs into an object that the caller has
 * already opened. It always writes lockerFriendlyName and writes packet_id only when that value
 * was set.
 */
package cz.fenvinia.app.zbox.model.api.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffGetLockerCapacityV1Input

object ZBoxDropOffGetLockerCapacityV1Input_InputAdapter : Adapter<ZBoxDropOffGetLockerCapacityV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ZBoxDropOffGetLockerCapacityV1Input {
    // Input objects only travel from client to server, so there is never a response to parse into
    // this type.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ZBoxDropOffGetLockerCapacityV1Input,
  ) {
    writer.name("lockerFriendlyName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lockerFriendlyName)

    // Absent omits the key, Present(null) writes "packet_id": null through nullable(), and
    // Present(42) writes 42.
    if (value.packet_id is Optional.Present) {
      writer.name("packet_id")
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.packet_id)
    }
  }
}
