/*
 * Writes the query's variables as JSON: a single input member whose value is written by
 * ZBoxDropOffGetLockerCapacityV1Input_InputAdapter wrapped in obj().
 */
package cz.fenvinia.app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.fenvinia.app.graphql.GetZBoxDropOffLockerCapacityQuery
import cz.fenvinia.graphql.gwd.type.adapter.ZBoxDropOffGetLockerCapacityV1Input_InputAdapter

object GetZBoxDropOffLockerCapacityQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetZBoxDropOffLockerCapacityQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Only a name and a value are written here, so the writer must already be inside an open JSON
    // object.
    writer.name("input")
    ZBoxDropOffGetLockerCapacityV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
