/*
 * Serializes a RatingFeedbackRejectV1Input into GraphQL request variables with Apollo's
 * JsonWriter; it only writes, and any read throws. toJson emits bare name/value pairs, so the
 * caller must already have opened the enclosing JSON object.
 */
package cz.fenvinia.app.zbox.model.api.type.adapter

import com.apollographql.apollo3.adapter.JavaOffsetDateTimeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import cz.fenvinia.app.zbox.model.api.type.RatingFeedbackRejectV1Input

object RatingFeedbackRejectV1Input_InputAdapter : Adapter<RatingFeedbackRejectV1Input> {
  /**
   * Input objects are only sent and never parsed from a response, so any read attempt fails at
   * once.
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): RatingFeedbackRejectV1Input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RatingFeedbackRejectV1Input,
  ) {
    writer.name("rateId")
    StringAdapter.toJson(writer, customScalarAdapters, value.rateId)

    // Optional.Absent leaves note out of the JSON entirely, while Present(null) writes an explicit
    // null.
    if (value.note is Optional.Present) {
      writer.name("note")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.note)
    }

    writer.name("createdOnUtc")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.createdOnUtc)
  }
}
