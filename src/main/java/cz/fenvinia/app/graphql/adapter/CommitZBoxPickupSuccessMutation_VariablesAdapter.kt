/*
 * Serializes CommitZBoxPickupSuccessMutation's variables as a single field named "notification",
 * taken from value.notification rather than an "input" property.
 */
package cz.fenvinia.app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.CommitZBoxPickupSuccessMutation
import cz.fenvinia.graphql.gwd.type.adapter.ZBoxPickupCommitV1Input_InputAdapter

public object CommitZBoxPickupSuccessMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: CommitZBoxPickupSuccessMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("notification")
    // obj() encloses the fields written by ZBoxPickupCommitV1Input_InputAdapter in their own JSON
    // object under "notification".
    ZBoxPickupCommitV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.notification)
  }
}
