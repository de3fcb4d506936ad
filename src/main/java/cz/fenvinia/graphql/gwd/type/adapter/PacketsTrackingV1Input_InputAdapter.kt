/*
 * Writes a PacketsTrackingV1Input as its single packetId string entry; reading the type fails.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.PacketsTrackingV1Input

object PacketsTrackingV1Input_InputAdapter : Adapter<PacketsTrackingV1Input> {
  /**
   * Always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PacketsTrackingV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PacketsTrackingV1Input
  ) {
    // packetId is written unconditionally as a JSON string.
    writer.name("packetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.packetId)
  }
}
