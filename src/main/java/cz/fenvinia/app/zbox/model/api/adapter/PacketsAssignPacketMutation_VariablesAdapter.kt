/*
 * Emits PacketsAssignPacketMutation variables as one JSON field, input, filled by
 * PacketsAssignPacketV1Input_InputAdapter. fromJson throws IllegalStateException instead of
 * reading.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.PacketsAssignPacketMutation
import cz.fenvinia.app.zbox.model.api.type.adapter.PacketsAssignPacketV1Input_InputAdapter

object PacketsAssignPacketMutation_VariablesAdapter : Adapter<PacketsAssignPacketMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PacketsAssignPacketMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PacketsAssignPacketMutation,
  ) {
    // The key must precede the value inside the open variables object. obj() turns the wrapped
    // adapter's output into "input": {...}.
    writer.name("input")
    PacketsAssignPacketV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
