/*
 * Serializes ComplaintsPacketComplaintFormV1Input for requests as two string fields, barcode then
 * reasonId; decoding it throws.
 */
package cz.fenvinia.app.zbox.model.api.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import cz.fenvinia.app.zbox.model.api.type.ComplaintsPacketComplaintFormV1Input

object ComplaintsPacketComplaintFormV1Input_InputAdapter : Adapter<ComplaintsPacketComplaintFormV1Input> {
  /**
   * Input objects are only sent, never parsed, so this path always fails.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComplaintsPacketComplaintFormV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ComplaintsPacketComplaintFormV1Input
  ) {
    // Fields go out in declaration order, and each name() must be followed by exactly one value
    // before the next name.
    writer.name("barcode")
    StringAdapter.toJson(writer, customScalarAdapters, value.barcode)

    // reasonId also goes through StringAdapter, so it is sent as a JSON string.
    writer.name("reasonId")
    StringAdapter.toJson(writer, customScalarAdapters, value.reasonId)
  }
}
