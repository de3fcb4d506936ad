/*
 * Serializes a PacketsRedirectPacketV1Input as packetId and branchId string entries, using the
 * same keys and order as the home-point check input. Reading is rejected.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.PacketsRedirectPacketV1Input

object PacketsRedirectPacketV1Input_InputAdapter : Adapter<PacketsRedirectPacketV1Input> {
  /**
   * Every call throws IllegalStateException, so this adapter only handles outgoing requests.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PacketsRedirectPacketV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PacketsRedirectPacketV1Input
  ) {
    writer.name("packetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.packetId)

    // branchId follows packetId unconditionally, so both are always present in the request object.
    writer.name("branchId")
    StringAdapter.toJson(writer, customScalarAdapters, value.branchId)
  }
}
