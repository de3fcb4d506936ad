/*
 * Serializes a ComplaintsPacketComplaintFormV1Input as barcode and reasonId string entries, in
 * that order, into an object opened by the caller. Reading the type fails.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.ComplaintsPacketComplaintFormV1Input

object ComplaintsPacketComplaintFormV1Input_InputAdapter : Adapter<ComplaintsPacketComplaintFormV1Input> {
  /**
   * Any call throws IllegalStateException, so this adapter only writes.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComplaintsPacketComplaintFormV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ComplaintsPacketComplaintFormV1Input
  ) {
    // Both keys are always written, so barcode "b" with reasonId "r" gives
    // "barcode":"b","reasonId":"r".
    writer.name("barcode")
    StringAdapter.toJson(writer, customScalarAdapters, value.barcode)

    writer.name("reasonId")
    StringAdapter.toJson(writer, customScalarAdapters, value.reasonId)
  }
}
