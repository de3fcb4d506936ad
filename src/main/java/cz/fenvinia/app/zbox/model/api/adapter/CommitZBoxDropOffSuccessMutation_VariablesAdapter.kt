/*
 * Turns CommitZBoxDropOffSuccessMutation variables into JSON by writing a single input field and
 * delegating its body to ZBoxDropOffCommitV1Input_InputAdapter. Reading is refused: fromJson
 * throws IllegalStateException on every call.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.CommitZBoxDropOffSuccessMutation
import cz.fenvinia.app.zbox.model.api.type.adapter.ZBoxDropOffCommitV1Input_InputAdapter

object CommitZBoxDropOffSuccessMutation_VariablesAdapter : Adapter<CommitZBoxDropOffSuccessMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommitZBoxDropOffSuccessMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommitZBoxDropOffSuccessMutation,
  ) {
    // The key must be written before the nested value. obj() wraps the input adapter so that it
    // begins and ends its own JSON object inside the already open variables object.
    writer.name("input")
    ZBoxDropOffCommitV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
