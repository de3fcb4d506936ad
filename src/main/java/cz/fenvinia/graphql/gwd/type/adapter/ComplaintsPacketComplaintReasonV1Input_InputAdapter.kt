/*
 * Encodes a ComplaintsPacketComplaintReasonV1Input as one barcode string entry, and throws if
 * asked to decode it.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ComplaintsPacketComplaintReasonV1Input

object ComplaintsPacketComplaintReasonV1Input_InputAdapter : Adapter<ComplaintsPacketComplaintReasonV1Input> {
  /**
   * Always throws IllegalStateException; this type cannot be built from JSON.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComplaintsPacketComplaintReasonV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ComplaintsPacketComplaintReasonV1Input
  ) {
    // Only the key and value are written, so the caller controls where the enclosing object begins
    // and ends.
    writer.name("barcode")
    StringAdapter.toJson(writer, customScalarAdapters, value.barcode)
  }
}
