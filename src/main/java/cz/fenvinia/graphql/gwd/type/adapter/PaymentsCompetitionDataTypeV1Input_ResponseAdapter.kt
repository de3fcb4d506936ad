/*
 * Reads and writes PaymentsCompetitionDataTypeV1Input as one JSON string token, through
 * safeValueOf when reading and rawValue when writing.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.PaymentsCompetitionDataTypeV1Input

public object PaymentsCompetitionDataTypeV1Input_ResponseAdapter :
    Adapter<PaymentsCompetitionDataTypeV1Input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentsCompetitionDataTypeV1Input {
    // A null token fails at the !! with NullPointerException instead of reaching safeValueOf.
    val __stringValue = reader.nextString()!!
    return PaymentsCompetitionDataTypeV1Input.safeValueOf(__stringValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentsCompetitionDataTypeV1Input,
  ) {
    // Emits the rawValue text as a single string.
    writer.value(value.rawValue)
  }
}
