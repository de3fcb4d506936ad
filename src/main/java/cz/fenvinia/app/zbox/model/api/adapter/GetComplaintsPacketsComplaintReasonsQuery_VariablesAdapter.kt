/*
 * Converts the variables of GetComplaintsPacketsComplaintReasonsQuery to JSON. One field, input,
 * is written, and ComplaintsPacketComplaintReasonV1Input_InputAdapter serializes value.input. The
 * read direction is deliberately unusable because fromJson throws.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.GetComplaintsPacketsComplaintReasonsQuery
import cz.fenvinia.app.zbox.model.api.type.adapter.ComplaintsPacketComplaintReasonV1Input_InputAdapter

object GetComplaintsPacketsComplaintReasonsQuery_VariablesAdapter : Adapter<GetComplaintsPacketsComplaintReasonsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetComplaintsPacketsComplaintReasonsQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetComplaintsPacketsComplaintReasonsQuery,
  ) {
    // The caller must have opened the variables object, since only a key is written here. obj()
    // then wraps the nested value in its own braces.
    writer.name("input")
    ComplaintsPacketComplaintReasonV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
