/*
 * Serializes PacketsRedirectPacketV1Input for requests as packetId then branchId, both as strings;
 * decoding it throws.
 */
package cz.fenvinia.app.zbox.model.api.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import cz.fenvinia.app.zbox.model.api.type.PacketsRedirectPacketV1Input

object PacketsRedirectPacketV1Input_InputAdapter : Adapter<PacketsRedirectPacketV1Input> {
  /**
   * Input objects never come back from the server, so reading one fails immediately.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PacketsRedirectPacketV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PacketsRedirectPacketV1Input
  ) {
    // Each name() is followed by exactly one value write, which keeps the JSON writer's name and
    // value pairs aligned.
    writer.name("packetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.packetId)

    writer.name("branchId")
    StringAdapter.toJson(writer, customScalarAdapters, value.branchId)
  }
}
