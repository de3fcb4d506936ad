package cz.fenvinia.app.zbox.model.api.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.adapter.JavaOffsetDateTimeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import cz.fenvinia.app.zbox.model.api.type.RatingFeedbackRateV1Input

@StabilityInferred(parameters = 0)
object RatingFeedbackRateV1Input_InputAdapter : Adapter<RatingFeedbackRateV1Input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingFeedbackRateV1Input {
    // This adapter only writes variables, so a read attempt throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RatingFeedbackRateV1Input,
  ) {
    writer.h2("rateId")
    Adapters.a.toJson(writer, customScalarAdapters, value.rateId)
    writer.h2("rateValue")
    Adapters.b.toJson(writer, customScalarAdapters, value.rateValue)
    // The note key appears only when note is Optional.Present. An Absent note omits the key
    // instead of writing it with an empty value.
    if (value.note is Optional.Present) {
      writer.h2("note")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.note)
    }
    // createdOnUtc is always sent, and JavaOffsetDateTimeAdapter writes it as an ISO-8601 string
    // that keeps the offset.
    writer.h2("createdOnUtc")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.createdOnUtc)
  }
}
