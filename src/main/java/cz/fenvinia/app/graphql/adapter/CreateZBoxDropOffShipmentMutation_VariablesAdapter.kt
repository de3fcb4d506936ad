/*
 * Writes the mutation's variables as a single "input" entry, passing value.input to its input
 * adapter wrapped by obj() so that it appears as a nested JSON object.
 */
package cz.fenvinia.app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.CreateZBoxDropOffShipmentMutation
import cz.fenvinia.graphql.gwd.type.adapter.ZBoxDropOffCreateShipmentV1Input_InputAdapter

internal object CreateZBoxDropOffShipmentMutation_VariablesAdapter {
    fun writeVariables(
        writer: JsonWriter,
        value: CreateZBoxDropOffShipmentMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The caller must have opened the variables object, because only this one name is written
        // here.
        writer.name("input")
        ZBoxDropOffCreateShipmentV1Input_InputAdapter.obj()
            .toJson(writer, customScalarAdapters, value.input)
    }
}
