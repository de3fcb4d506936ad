package cz.fenvinia.app.zbox.model.api.type.adapter

import com.apollographql.apollo3.adapter.JavaOffsetDateTimeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import cz.fenvinia.app.zbox.model.api.type.RatingFeedbackRejectV1Input

/**
 * Writes a RatingFeedbackRejectV1Input as JSON. This type is never read back from a response, so
 * fromJson only throws.
 */
object RatingFeedbackRejectV1Input_InputAdapter : Adapter<RatingFeedbackRejectV1Input> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): RatingFeedbackRejectV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RatingFeedbackRejectV1Input,
  ) {
    writer.h2("rateId")
    Adapters.a.toJson(writer, customScalarAdapters, value.rateId)

    // An absent note leaves the key out entirely. rateId and createdOnUtc are always written.
    if (value.note is Optional.Present) {
      writer.h2("note")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.note)
    }

    writer.h2("createdOnUtc")
    JavaOffsetDateTimeAdapter.a.toJson(writer, customScalarAdapters, value.createdOnUtc)
  }
}
