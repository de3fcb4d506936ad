/*
 * Serializes the competition query's variables as a single input entry. The input type's adapter
 * writes its value as a JSON object through obj(false), so the writer must already be inside the
 * variables object.
 */
package cz.fenvinia.app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.VisaCompetitionQuery
import cz.fenvinia.graphql.gwd.type.adapter.PaymentsCompetitionDataV1Input_InputAdapter

object VisaCompetitionQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: VisaCompetitionQuery,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    val adapter0 = PaymentsCompetitionDataV1Input_InputAdapter.obj(false)
    // The key name input must match the variable name the query declares, since the variables are
    // sent under this name.
    writer.name("input")
    adapter0.toJson(writer, customScalarAdapters, value.input)
  }
}
