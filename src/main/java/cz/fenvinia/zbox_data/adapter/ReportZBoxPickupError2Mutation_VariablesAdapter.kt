/*
 * Serializes the pickup error report mutation's variables as a single "input" entry, whose value
 * is written by the ZBoxPickupErrorV2Input adapter.
 */
package cz.fenvinia.zbox_data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.fenvinia.graphql.gwd.type.adapter.ZBoxPickupErrorV2Input_InputAdapter
import cz.fenvinia.zbox_data.ReportZBoxPickupError2Mutation

object ReportZBoxPickupError2Mutation_VariablesAdapter {
    fun writeVariables(
        writer: JsonWriter,
        value: ReportZBoxPickupError2Mutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // An enclosing variables object must already be open; obj() wraps the input value in its
        // own braces.
        writer.name("input")
        ZBoxPickupErrorV2Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
