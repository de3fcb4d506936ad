/*
 * Serializes the query's variables by writing its input argument under the name input as a nested
 * JSON object.
 */
package cz.fenvinia.app.graphql.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.GetRecentRecipientsQuery
import cz.fenvinia.graphql.gwd.type.adapter.PacketsRecentRecipientsV1Input_InputAdapter

@StabilityInferred(parameters = 0)
object GetRecentRecipientsQuery_VariablesAdapter {
  fun writeVariables(
    writer: JsonWriter,
    value: GetRecentRecipientsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() wraps the input fields in their own object, so the argument appears as {"input":
    // {...}}.
    PacketsRecentRecipientsV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
