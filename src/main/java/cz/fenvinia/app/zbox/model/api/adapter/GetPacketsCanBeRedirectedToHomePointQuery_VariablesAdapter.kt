/*
 * Serializes the variables of GetPacketsCanBeRedirectedToHomePointQuery. toJson names the lone
 * input field and passes value.input to PacketsCanBeRedirectedToHomePointV1Input_InputAdapter.
 * fromJson throws IllegalStateException instead of parsing.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.GetPacketsCanBeRedirectedToHomePointQuery
import cz.fenvinia.app.zbox.model.api.type.adapter.PacketsCanBeRedirectedToHomePointV1Input_InputAdapter

object GetPacketsCanBeRedirectedToHomePointQuery_VariablesAdapter : Adapter<GetPacketsCanBeRedirectedToHomePointQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPacketsCanBeRedirectedToHomePointQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPacketsCanBeRedirectedToHomePointQuery,
  ) {
    // This runs inside an object that is already open, because only the key is emitted. obj()
    // makes the input adapter produce a complete nested JSON object.
    writer.name("input")
    PacketsCanBeRedirectedToHomePointV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
