/*
 * Handles PaymentsCompetitionDataTypeV1Input as a scalar JSON string in both directions. When
 * reading, nextString feeds safeValueOf. When writing, rawValue is emitted.
 */
package cz.fenvinia.app.zbox.model.api.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import cz.fenvinia.app.zbox.model.api.type.PaymentsCompetitionDataTypeV1Input

@StabilityInferred(parameters = 0)
object PaymentsCompetitionDataTypeV1Input_ResponseAdapter : Adapter<PaymentsCompetitionDataTypeV1Input> {
  /**
   * Despite the Input suffix, this is read from responses. A null from reader.nextString() is rejected by
   * the !! before safeValueOf is called.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentsCompetitionDataTypeV1Input {
    val __PaymentsCompetitionDataTypeV1Input = reader.nextString()!!
    return PaymentsCompetitionDataTypeV1Input.safeValueOf(__PaymentsCompetitionDataTypeV1Input)
  }

  /**
   * Unlike the object input adapters, this toJson writes a single value rather than name and value
   * pairs. No object needs to be open on writer, but a key must already be written if one is
   * wanted.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentsCompetitionDataTypeV1Input,
  ) {
    writer.value(value.rawValue)
  }
}
