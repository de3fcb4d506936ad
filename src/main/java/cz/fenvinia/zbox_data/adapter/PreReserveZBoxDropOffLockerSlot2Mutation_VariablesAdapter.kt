/*
 * Writes the variables of the pre-reservation mutation: a single key, input, whose value is
 * serialised by the input type's own adapter.
 */
package cz.fenvinia.zbox_data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.fenvinia.graphql.gwd.type.adapter.ZBoxDropOffPreReserveLockerSlotV2Input_InputAdapter
import cz.fenvinia.zbox_data.PreReserveZBoxDropOffLockerSlot2Mutation

@Suppress(
  "Unused", "KotlinRedundantDiagnosticSuppress", "LocalVariableName", "ObjectPropertyName",
  "UNCHECKED_CAST"
)
public object PreReserveZBoxDropOffLockerSlot2Mutation_VariablesAdapter {
  public fun writeVariables(
    writer: JsonWriter,
    `value`: PreReserveZBoxDropOffLockerSlot2Mutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() wraps the input adapter, so value.input is emitted as a nested JSON object under the
    // input key.
    ZBoxDropOffPreReserveLockerSlotV2Input_InputAdapter.obj()
        .toJson(writer, customScalarAdapters, value.input)}
}
