/*
 * Writes the pickup mutation's variables as one "input" entry and delegates that object's contents
 * to the pickup commit input adapter. Only a name and a value are written, so the caller must
 * already have opened the enclosing variables object.
 */
package cz.fenvinia.zbox_data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.type.adapter.ZBoxPickupCommitV2Input_InputAdapter
import cz.fenvinia.zbox_data.CommitZBoxPickupSuccess2Mutation

public object CommitZBoxPickupSuccess2Mutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: CommitZBoxPickupSuccess2Mutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: kotlin.Boolean,
  ) {
    writer.name("input")
    ZBoxPickupCommitV2Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
