/*
 * Writes a RatingFeedbackRateV1Input as rateId, rateValue, an optional note and createdOnUtc into
 * an object the caller has opened. fromJson always throws, so the adapter is write-only.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import cz.fenvinia.graphql.gwd.type.RatingFeedbackRateV1Input

public object RatingFeedbackRateV1Input_InputAdapter : Adapter<RatingFeedbackRateV1Input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RatingFeedbackRateV1Input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RatingFeedbackRateV1Input,
  ) {
    writer.name("rateId")
    StringAdapter.toJson(writer, customScalarAdapters, value.rateId)

    writer.name("rateValue")
    IntAdapter.toJson(writer, customScalarAdapters, value.rateValue)

    // note is emitted only for Optional.Present. With Optional.Absent the key is omitted, and
    // Present(null) writes "note": null.
    if (value.note is com.apollographql.apollo.api.Optional.Present) {
      writer.name("note")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.note)
    }

    // createdOnUtc is written as a string by JavaOffsetDateTimeAdapter. It always comes last, so
    // the key order is rateId, rateValue, then note if present, then createdOnUtc.
    writer.name("createdOnUtc")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.createdOnUtc)
  }
}
