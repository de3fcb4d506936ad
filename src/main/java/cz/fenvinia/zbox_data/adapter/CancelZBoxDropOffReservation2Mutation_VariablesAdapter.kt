/*
 * Writes the mutation's variables as a single "input" key, whose value is the mutation's input
 * object serialised by the generated input-type adapter.
 */
package cz.fenvinia.zbox_data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.fenvinia.graphql.gwd.type.adapter.ZBoxDropOffCancelReservationV2Input_InputAdapter
import cz.fenvinia.zbox_data.CancelZBoxDropOffReservation2Mutation

public object CancelZBoxDropOffReservation2Mutation_VariablesAdapter {
  public fun writeVariables(
    writer: JsonWriter,
    `value`: CancelZBoxDropOffReservation2Mutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() wraps the input adapter so the value is written as a nested JSON object under the name
    // just written.
    ZBoxDropOffCancelReservationV2Input_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
