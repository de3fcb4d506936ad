/*
 * Writes a RatingFeedbackRejectV1Input as rateId, an optional note and createdOnUtc, with no
 * numeric rating. The caller owns the enclosing object, and fromJson always throws.
 */
package cz.fenvinia.graphql.gwd.type.adapter

import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import cz.fenvinia.graphql.gwd.type.RatingFeedbackRejectV1Input

public object RatingFeedbackRejectV1Input_InputAdapter : Adapter<RatingFeedbackRejectV1Input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RatingFeedbackRejectV1Input {
    // Reading is unsupported; every call throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RatingFeedbackRejectV1Input,
  ) {
    writer.name("rateId")
    StringAdapter.toJson(writer, customScalarAdapters, value.rateId)

    // An Absent note means there is no note key at all, while Present(null) still writes the key
    // with a JSON null.
    if (value.note is com.apollographql.apollo.api.Optional.Present) {
      writer.name("note")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.note)
    }

    // Always written, after note when note is present, as a string via JavaOffsetDateTimeAdapter.
    writer.name("createdOnUtc")
    JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, value.createdOnUtc)
  }
}
