/*
 * Writes the variables of VisaCompetitionQuery as a single input field, serialized by
 * PaymentsCompetitionDataV1Input_InputAdapter. fromJson throws on every call, so only the write
 * direction works.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.VisaCompetitionQuery
import cz.fenvinia.app.zbox.model.api.type.adapter.PaymentsCompetitionDataV1Input_InputAdapter

object VisaCompetitionQuery_VariablesAdapter : Adapter<VisaCompetitionQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VisaCompetitionQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VisaCompetitionQuery,
  ) {
    // The name precedes the value inside the caller's open object. obj() makes the competition
    // input a nested JSON object under input.
    writer.name("input")
    PaymentsCompetitionDataV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
