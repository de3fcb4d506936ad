/*
 * Writes the query's one variable as an "input" entry and delegates the object's fields to the
 * input type's adapter. It writes no beginObject, so the caller must already have a JSON object
 * open.
 */
package cz.fenvinia.packets_data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.type.adapter.PacketsCanBeRedirectedToHomePointV1Input_InputAdapter
import cz.fenvinia.packets_data.GetPacketsCanBeRedirectedToHomePointQuery

public object GetPacketsCanBeRedirectedToHomePointQuery_VariablesAdapter {
  public fun toJson(
    writer: JsonWriter,
    `value`: GetPacketsCanBeRedirectedToHomePointQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    PacketsCanBeRedirectedToHomePointV1Input_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
