/*
 * Writes the variables of ReportZBoxPickupErrorMutation as JSON: its single notification value
 * goes out under the key notification, serialized as an object by
 * ZBoxPickupErrorV1Input_InputAdapter with the caller's custom scalar adapters.
 */
package cz.fenvinia.app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.ReportZBoxPickupErrorMutation
import cz.fenvinia.graphql.gwd.type.adapter.ZBoxPickupErrorV1Input_InputAdapter

public object ReportZBoxPickupErrorMutation_VariablesAdapter {
  public fun writeVariables(
    writer: JsonWriter,
    `value`: ReportZBoxPickupErrorMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("notification")
    ZBoxPickupErrorV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.notification)
  }
}
