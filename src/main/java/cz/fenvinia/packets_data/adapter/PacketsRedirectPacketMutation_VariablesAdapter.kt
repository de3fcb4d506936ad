/*
 * Emits the redirect mutation's variables as one "input" entry serialized by the input adapter as
 * an object; the caller must already have opened the surrounding variables object, since only this
 * name and its value are written.
 */
package cz.fenvinia.packets_data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.type.adapter.PacketsRedirectPacketV1Input_InputAdapter
import cz.fenvinia.packets_data.PacketsRedirectPacketMutation

object PacketsRedirectPacketMutation_VariablesAdapter {
  fun writeVariables(
    writer: JsonWriter,
    value: PacketsRedirectPacketMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    PacketsRedirectPacketV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
