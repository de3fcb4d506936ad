/*
 * Turns GetPacketsRedirectParametersQuery variables into JSON with one field, input, written by
 * PacketsRedirectParametersV1Input_InputAdapter. fromJson exists only for the interface and
 * throws.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.GetPacketsRedirectParametersQuery
import cz.fenvinia.app.zbox.model.api.type.adapter.PacketsRedirectParametersV1Input_InputAdapter

object GetPacketsRedirectParametersQuery_VariablesAdapter : Adapter<GetPacketsRedirectParametersQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPacketsRedirectParametersQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPacketsRedirectParametersQuery,
  ) {
    // The name is written before the value, as JsonWriter requires inside an object. obj() adds
    // the braces around value.input, so the result is "input": {...}.
    writer.name("input")
    PacketsRedirectParametersV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
