/*
 * Serializes a ZBoxDropOffGetLockerCapacityV1Input as a required lockerFriendlyName string plus an
 * optional Long under packet_id. Deserializing throws.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffGetLockerCapacityV1Input

object ZBoxDropOffGetLockerCapacityV1Input_InputAdapter : Adapter<ZBoxDropOffGetLockerCapacityV1Input> {
  /**
   * Any call throws IllegalStateException, because this adapter only writes.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZBoxDropOffGetLockerCapacityV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ZBoxDropOffGetLockerCapacityV1Input
  ) {
    // The JSON key lockerFriendlyName differs from the property friendlyName, so renaming the
    // property leaves the wire key unchanged.
    writer.name("lockerFriendlyName")
    StringAdapter.toJson(writer, customScalarAdapters, value.friendlyName)

    if (value.packetId is Optional.Present) {
      // Written under the snake_case key packet_id, and only when Present.
      // LongAdapter.nullable().present() then unwraps the Optional and writes a number or null.
      writer.name("packet_id")
      LongAdapter.nullable().present().toJson(writer, customScalarAdapters, value.packetId)
    }
  }
}
