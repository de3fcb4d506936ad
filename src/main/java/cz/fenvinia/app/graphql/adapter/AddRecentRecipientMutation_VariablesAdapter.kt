/*
 * Writes the variables of AddRecentRecipientMutation as a single input entry whose value
 * PacketsAddRecentRecipientV1Input_InputAdapter serializes. The obj(false) wrapper writes that
 * object directly without buffering, since writing never rewinds.
 */
package cz.fenvinia.app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.AddRecentRecipientMutation
import cz.fenvinia.graphql.gwd.type.adapter.PacketsAddRecentRecipientV1Input_InputAdapter

object AddRecentRecipientMutation_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: AddRecentRecipientMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("input")
        PacketsAddRecentRecipientV1Input_InputAdapter.obj(
            false
        ).toJson(writer, customScalarAdapters, value.input)
    }
}
