/*
 * Writes a PacketsDeletePacketByIdV1Input as a single packetId string entry, and refuses to decode
 * it.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.PacketsDeletePacketByIdV1Input

object PacketsDeletePacketByIdV1Input_InputAdapter : Adapter<PacketsDeletePacketByIdV1Input> {
  /**
   * Any call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PacketsDeletePacketByIdV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PacketsDeletePacketByIdV1Input
  ) {
    // Only a name and value pair is written, so the caller opens and closes the enclosing object.
    writer.name("packetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.packetId)
  }
}
