/*
 * Writes the query's variables as JSON: a single "input" entry whose object comes from the input
 * type's adapter, applied to the query's input value. withDefaultValues is not consulted.
 */
package cz.fenvinia.packets_data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.type.adapter.PacketsRedirectParametersV1Input_InputAdapter
import cz.fenvinia.packets_data.GetPacketsRedirectParametersQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier")
public object GetPacketsRedirectParametersQuery_VariablesAdapter {
  public fun writeVariables(
    writer: JsonWriter,
    `value`: GetPacketsRedirectParametersQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    writer.name("input")
    // An unbuffered obj() wrapper is used, since writing never rewinds.
    PacketsRedirectParametersV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
