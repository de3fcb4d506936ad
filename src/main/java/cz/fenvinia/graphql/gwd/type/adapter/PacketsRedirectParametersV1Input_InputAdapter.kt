/*
 * Encodes a PacketsRedirectParametersV1Input as one packetId string entry, and throws if asked to
 * read it.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.PacketsRedirectParametersV1Input

object PacketsRedirectParametersV1Input_InputAdapter : Adapter<PacketsRedirectParametersV1Input> {
  /**
   * Decoding is unsupported, and each call raises IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PacketsRedirectParametersV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PacketsRedirectParametersV1Input
  ) {
    // The writer must already be inside an object, because no beginObject call happens here.
    writer.name("packetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.packetId)
  }
}
