/*
 * Reads and writes PaymentsCompetitionDataTextTypeV1Payload as a plain JSON string, using
 * safeValueOf on input and rawValue on output.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import cz.fenvinia.graphql.gwd.type.PaymentsCompetitionDataTextTypeV1Payload

public object PaymentsCompetitionDataTextTypeV1Payload_ResponseAdapter :
    Adapter<PaymentsCompetitionDataTextTypeV1Payload> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentsCompetitionDataTextTypeV1Payload {
    // A null from nextString is rejected by the !! with a NullPointerException. No default value
    // is substituted here.
    val __stringValue = reader.nextString()!!
    return PaymentsCompetitionDataTextTypeV1Payload.safeValueOf(__stringValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentsCompetitionDataTextTypeV1Payload,
  ) {
    // Emits rawValue as-is, as a single string value.
    writer.value(value.rawValue)
  }
}
