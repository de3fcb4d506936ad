/*
 * Writes the deletion mutation's variables as one "input" entry, passing value.input to its input
 * adapter inside obj() so that it appears as a nested JSON object under that name.
 */
package cz.fenvinia.app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.DeletePacketMutation
import cz.fenvinia.graphql.gwd.type.adapter.PacketsDeletePacketByIdV1Input_InputAdapter

internal object DeletePacketMutation_VariablesAdapter {
    fun writeVariables(
        writer: JsonWriter,
        value: DeletePacketMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Only this name is written; the caller opens and closes the surrounding variables object.
        writer.name("input")
        PacketsDeletePacketByIdV1Input_InputAdapter.obj()
            .toJson(writer, customScalarAdapters, value.input)
    }
}
