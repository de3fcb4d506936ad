/*
 * Converts PaymentsCompetitionDataTextTypeV1Payload between its object form and a lone JSON
 * string. Reading goes through safeValueOf, and writing emits rawValue.
 */
package cz.fenvinia.app.zbox.model.api.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import cz.fenvinia.app.zbox.model.api.type.PaymentsCompetitionDataTextTypeV1Payload

@StabilityInferred(parameters = 0)
object PaymentsCompetitionDataTextTypeV1Payload_ResponseAdapter :
    Adapter<PaymentsCompetitionDataTextTypeV1Payload> {
  /**
   * The !! means a null from reader.nextString() fails with a NullPointerException, so this adapter never
   * returns null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentsCompetitionDataTextTypeV1Payload {
    val __PaymentsCompetitionDataTextTypeV1Payload = reader.nextString()!!
    // The text read above is passed on unchanged, and any mapping from the string to a value
    // happens inside safeValueOf.
    return PaymentsCompetitionDataTextTypeV1Payload.safeValueOf(__PaymentsCompetitionDataTextTypeV1Payload)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentsCompetitionDataTextTypeV1Payload,
  ) {
    // Writing produces one string token, the same shape fromJson expects. For example, a rawValue
    // of X is written as the JSON string "X".
    writer.value(value.rawValue)
  }
}
