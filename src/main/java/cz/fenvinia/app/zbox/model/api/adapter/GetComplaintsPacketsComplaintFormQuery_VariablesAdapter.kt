/*
 * Serializes GetComplaintsPacketsComplaintFormQuery variables for sending. toJson writes the
 * single input field through ComplaintsPacketComplaintFormV1Input_InputAdapter. fromJson rejects
 * any attempt to read variables back by throwing IllegalStateException.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.GetComplaintsPacketsComplaintFormQuery
import cz.fenvinia.app.zbox.model.api.type.adapter.ComplaintsPacketComplaintFormV1Input_InputAdapter

object GetComplaintsPacketsComplaintFormQuery_VariablesAdapter : Adapter<GetComplaintsPacketsComplaintFormQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetComplaintsPacketsComplaintFormQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetComplaintsPacketsComplaintFormQuery,
  ) {
    // JsonWriter requires a name before each value inside an object. obj() makes the input adapter
    // write a full nested object under that name rather than bare fields.
    writer.name("input")
    ComplaintsPacketComplaintFormV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
