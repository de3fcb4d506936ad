/*
 * Writes a RatingFeedbackRateV1Input into request JSON as a rateId string, an integer rateValue,
 * an optional note and a createdOnUtc date-time. Reading it back throws.
 */
package cz.fenvinia.app.zbox.model.api.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.adapter.JavaOffsetDateTimeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import cz.fenvinia.app.zbox.model.api.type.RatingFeedbackRateV1Input

@StabilityInferred(parameters = 0)
object RatingFeedbackRateV1Input_InputAdapter : Adapter<RatingFeedbackRateV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingFeedbackRateV1Input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RatingFeedbackRateV1Input,
  ) {
    writer.name("rateId")
    StringAdapter.toJson(writer, customScalarAdapters, value.rateId)
    writer.name("rateValue")
    IntAdapter.toJson(writer, customScalarAdapters, value.rateValue)
    // note is the only conditional key. With Optional.Absent the output holds only rateId,
    // rateValue and createdOnUtc. With Present(null) it also gains "note": null.
    if (value.note is Optional.Present) {
      writer.name("note")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.note)
    }
    writer.name("createdOnUtc")
    // createdOnUtc is written after note even when note is skipped. The OffsetDateTime is sent as
    // given, with no conversion to UTC here.
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.createdOnUtc)
  }
}
