/*
 * Writes the variables of ReserveZBoxDropOffLockerSlotMutation as JSON: its single input value
 * goes out under the key input, serialized as an object by
 * ZBoxDropOffReserveLockerSlotV1Input_InputAdapter, so the caller must already have opened the
 * enclosing object.
 */
package cz.fenvinia.app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.ReserveZBoxDropOffLockerSlotMutation
import cz.fenvinia.graphql.gwd.type.adapter.ZBoxDropOffReserveLockerSlotV1Input_InputAdapter

public object ReserveZBoxDropOffLockerSlotMutation_VariablesAdapter {
  public fun writeVariables(
    writer: JsonWriter,
    `value`: ReserveZBoxDropOffLockerSlotMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    ZBoxDropOffReserveLockerSlotV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
