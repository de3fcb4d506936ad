/*
 * Writes the variables of PacketsRedirectPacketMutation as a single input field serialized by
 * PacketsRedirectPacketV1Input_InputAdapter. fromJson only throws, so this adapter supports
 * writing alone.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.PacketsRedirectPacketMutation
import cz.fenvinia.app.zbox.model.api.type.adapter.PacketsRedirectPacketV1Input_InputAdapter

object PacketsRedirectPacketMutation_VariablesAdapter : Adapter<PacketsRedirectPacketMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PacketsRedirectPacketMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PacketsRedirectPacketMutation,
  ) {
    // toJson must run inside an already open object because only a key is written. obj() supplies
    // the braces of the nested redirect input.
    writer.name("input")
    PacketsRedirectPacketV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
