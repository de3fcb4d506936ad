/*
 * Writes the query's variables as name-value pairs into the writer's current object: only input,
 * whose value the input-type adapter emits as a nested JSON object through obj().
 */
package cz.fenvinia.profile_data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.type.adapter.ContactFormMenuItemV1Input_InputAdapter
import cz.fenvinia.profile_data.ContactFormMenuItemQuery

object ContactFormMenuItemQuery_VariablesAdapter {
  fun writeVariables(
    writer: JsonWriter,
    value: ContactFormMenuItemQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    ContactFormMenuItemV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
