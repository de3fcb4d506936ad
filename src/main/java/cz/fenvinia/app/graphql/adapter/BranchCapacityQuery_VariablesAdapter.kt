/*
 * Serializes BranchCapacityQuery's variables as one JSON field named "input", whose value
 * BranchCapacityV1Input_InputAdapter writes as a nested object.
 */
package cz.fenvinia.app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.BranchCapacityQuery
import cz.fenvinia.graphql.gwd.type.adapter.BranchCapacityV1Input_InputAdapter

public object BranchCapacityQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: BranchCapacityQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Only a name is written here, so the caller must already have begun the surrounding variables
    // object.
    writer.name("input")
    BranchCapacityV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
