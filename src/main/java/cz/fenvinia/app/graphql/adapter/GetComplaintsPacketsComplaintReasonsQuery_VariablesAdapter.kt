/*
 * Writes the variables of the complaint-reasons query as JSON: one "input" key whose value is the
 * query's input object, serialized by its generated input adapter.
 */
package cz.fenvinia.app.graphql.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.fenvinia.app.graphql.GetComplaintsPacketsComplaintReasonsQuery
import cz.fenvinia.graphql.gwd.type.adapter.ComplaintsPacketComplaintReasonV1Input_InputAdapter

@StabilityInferred(parameters = 0)
object GetComplaintsPacketsComplaintReasonsQuery_VariablesAdapter {
  public fun writeVariables(
    writer: JsonWriter,
    `value`: GetComplaintsPacketsComplaintReasonsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // Without obj() the input adapter would write its fields with no enclosing braces after the
    // "input" name.
    ComplaintsPacketComplaintReasonV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
