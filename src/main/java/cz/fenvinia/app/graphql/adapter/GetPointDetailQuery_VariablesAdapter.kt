/*
 * Writes the variables of GetPointDetailQuery as one input entry serialized by
 * PointsGetPointDetailV1Input_InputAdapter. The obj(false) wrapper streams that object directly,
 * since writing needs no rewinding.
 */
package cz.fenvinia.app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.GetPointDetailQuery
import cz.fenvinia.graphql.gwd.type.adapter.PointsGetPointDetailV1Input_InputAdapter

object GetPointDetailQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: GetPointDetailQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("input")
        PointsGetPointDetailV1Input_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
            value.input
        )
    }
}
