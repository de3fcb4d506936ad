/*
 * Serializes a ZBoxDropOffGetLockerCapacityV2Input as two required strings, lockerFriendlyName and
 * packetId. Unlike the V1 adapter, both are always sent, and packetId is a string under a
 * camelCase key.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffGetLockerCapacityV2Input

object ZBoxDropOffGetLockerCapacityV2Input_InputAdapter : Adapter<ZBoxDropOffGetLockerCapacityV2Input> {
  /**
   * Throws on every call, because this adapter only writes.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZBoxDropOffGetLockerCapacityV2Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ZBoxDropOffGetLockerCapacityV2Input
  ) {
    // These pairs go into an object the caller has already opened.
    writer.name("lockerFriendlyName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lockerFriendlyName)

    writer.name("packetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.packetId)
  }
}
