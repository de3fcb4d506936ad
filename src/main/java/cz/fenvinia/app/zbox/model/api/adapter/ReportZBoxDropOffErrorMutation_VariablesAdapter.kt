/*
 * Converts ReportZBoxDropOffErrorMutation variables to JSON. A single input field is written, and
 * ZBoxDropOffErrorV1Input_InputAdapter serializes value.input. fromJson throws
 * IllegalStateException whenever it is called.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.ReportZBoxDropOffErrorMutation
import cz.fenvinia.app.zbox.model.api.type.adapter.ZBoxDropOffErrorV1Input_InputAdapter

object ReportZBoxDropOffErrorMutation_VariablesAdapter : Adapter<ReportZBoxDropOffErrorMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportZBoxDropOffErrorMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReportZBoxDropOffErrorMutation,
  ) {
    // Only the name is written here, so the variables object must already be open. obj() nests the
    // error input inside its own braces.
    writer.name("input")
    ZBoxDropOffErrorV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
