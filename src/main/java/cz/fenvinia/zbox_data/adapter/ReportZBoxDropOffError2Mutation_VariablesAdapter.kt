/*
 * Serializes the drop-off error report mutation's variables as one "input" entry, whose value is
 * written by the ZBoxDropOffErrorV2Input adapter.
 */
package cz.fenvinia.zbox_data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.fenvinia.graphql.gwd.type.adapter.ZBoxDropOffErrorV2Input_InputAdapter
import cz.fenvinia.zbox_data.ReportZBoxDropOffError2Mutation

object ReportZBoxDropOffError2Mutation_VariablesAdapter {
    fun writeVariables(
        writer: JsonWriter,
        value: ReportZBoxDropOffError2Mutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The caller must already have opened the variables object; obj() adds the braces around
        // the input value.
        writer.name("input")
        ZBoxDropOffErrorV2Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
