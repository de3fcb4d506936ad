/*
 * Writes the mutation's variables as a single "input" entry and lets the drop-off commit input
 * adapter write that object's contents. The function writes only a name and a value, so the caller
 * must already have opened the enclosing variables object.
 */
package cz.fenvinia.zbox_data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.type.adapter.ZBoxDropOffCommitV2Input_InputAdapter
import cz.fenvinia.zbox_data.CommitZBoxDropOffSuccess2Mutation

public object CommitZBoxDropOffSuccess2Mutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: CommitZBoxDropOffSuccess2Mutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    writer.name("input")
    ZBoxDropOffCommitV2Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
