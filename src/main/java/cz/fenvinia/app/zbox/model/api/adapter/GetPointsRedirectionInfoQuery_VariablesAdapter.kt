/*
 * Writes the variables of GetPointsRedirectionInfoQuery. Its single field, input, is serialized by
 * PointsRedirectionInfoV1Input_InputAdapter. Reading variables back is refused by throwing.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.GetPointsRedirectionInfoQuery
import cz.fenvinia.app.zbox.model.api.type.adapter.PointsRedirectionInfoV1Input_InputAdapter

object GetPointsRedirectionInfoQuery_VariablesAdapter : Adapter<GetPointsRedirectionInfoQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPointsRedirectionInfoQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPointsRedirectionInfoQuery,
  ) {
    // The caller must have opened the variables object. obj() nests the input fields inside their
    // own braces under the input key.
    writer.name("input")
    PointsRedirectionInfoV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
