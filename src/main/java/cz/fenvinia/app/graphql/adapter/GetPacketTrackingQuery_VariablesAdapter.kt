/*
 * Writes the query's variables as JSON: the single input value goes out under the name input
 * through the generated input-type adapter.
 */
package cz.fenvinia.app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.GetPacketTrackingQuery
import cz.fenvinia.graphql.gwd.type.adapter.PacketsTrackingV1Input_InputAdapter

object GetPacketTrackingQuery_VariablesAdapter {
    fun writeVariables(
        writer: JsonWriter,
        value: GetPacketTrackingQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("input")
        // obj() frames the input value as a nested JSON object under the input name.
        PacketsTrackingV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
