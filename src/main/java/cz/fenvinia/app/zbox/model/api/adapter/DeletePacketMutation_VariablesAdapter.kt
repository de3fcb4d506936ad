/*
 * Writes the variables of DeletePacketMutation. The only field is input, serialized by
 * PacketsDeletePacketByIdV1Input_InputAdapter wrapped in obj(). Deserialization is not supported
 * and fromJson throws.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.DeletePacketMutation
import cz.fenvinia.app.zbox.model.api.type.adapter.PacketsDeletePacketByIdV1Input_InputAdapter

object DeletePacketMutation_VariablesAdapter : Adapter<DeletePacketMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePacketMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeletePacketMutation,
  ) {
    // Produces "input": {...} inside an object the caller has already opened. obj() supplies the
    // inner braces, and the wrapped adapter writes the fields.
    writer.name("input")
    PacketsDeletePacketByIdV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
