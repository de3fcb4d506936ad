/*
 * Serializes CancelZBoxDropOffReservationMutation's variables as one "input" field built by
 * ZBoxDropOffCancelReservationV1Input_InputAdapter.
 */
package cz.fenvinia.app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.CancelZBoxDropOffReservationMutation
import cz.fenvinia.graphql.gwd.type.adapter.ZBoxDropOffCancelReservationV1Input_InputAdapter

public object CancelZBoxDropOffReservationMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: CancelZBoxDropOffReservationMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writing a bare name requires that the caller has already begun the variables object and will
    // end it afterwards.
    writer.name("input")
    ZBoxDropOffCancelReservationV1Input_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
