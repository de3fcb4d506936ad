/*
 * Writes this mutation's variables as one "input" key, holding the mutation's input object as
 * serialised by the generated input-type adapter.
 */
package cz.fenvinia.zbox_data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.fenvinia.graphql.gwd.type.adapter.ZBoxDropOffChangeReservationV2Input_InputAdapter
import cz.fenvinia.zbox_data.ChangeZBoxDropOffSlotSize2Mutation

public object ChangeZBoxDropOffSlotSize2Mutation_VariablesAdapter {
  public fun writeVariables(
    writer: JsonWriter,
    `value`: ChangeZBoxDropOffSlotSize2Mutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() makes the adapter wrap the value in its own JSON object under the name written above.
    ZBoxDropOffChangeReservationV2Input_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
