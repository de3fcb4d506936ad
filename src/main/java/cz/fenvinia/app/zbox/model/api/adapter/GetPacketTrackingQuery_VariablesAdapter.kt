/*
 * Writes GetPacketTrackingQuery variables as a single input field, delegating the value to
 * PacketsTrackingV1Input_InputAdapter. fromJson throws on every call, so variables can only be
 * written.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.GetPacketTrackingQuery
import cz.fenvinia.app.zbox.model.api.type.adapter.PacketsTrackingV1Input_InputAdapter

object GetPacketTrackingQuery_VariablesAdapter : Adapter<GetPacketTrackingQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPacketTrackingQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPacketTrackingQuery,
  ) {
    // The output takes the form "input": {...}. The key comes first, and obj() opens and closes
    // the object for value.input.
    writer.name("input")
    PacketsTrackingV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
