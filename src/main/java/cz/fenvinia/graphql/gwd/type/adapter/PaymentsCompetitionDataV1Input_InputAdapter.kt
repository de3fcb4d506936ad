/*
 * Serializes a PaymentsCompetitionDataV1Input as a packetId string followed by a paymentType
 * value, and refuses decoding.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.PaymentsCompetitionDataV1Input

object PaymentsCompetitionDataV1Input_InputAdapter : Adapter<PaymentsCompetitionDataV1Input> {
  /**
   * Every call throws IllegalStateException, so this type is never read from JSON.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentsCompetitionDataV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PaymentsCompetitionDataV1Input
  ) {
    writer.name("packetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.packetId)

    writer.name("paymentType")
    // Writing paymentType is handed to PaymentsCompetitionDataTypeV1Input_ResponseAdapter, so the
    // value's JSON form depends entirely on that adapter's toJson.
    PaymentsCompetitionDataTypeV1Input_ResponseAdapter.toJson(writer, customScalarAdapters, value.paymentType)
  }
}
