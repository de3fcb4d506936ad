/*
 * Serializes RatingFeedbackRateMutation variables. The single field is named inout, and its value
 * value.inout is written by RatingFeedbackRateV1Input_InputAdapter. fromJson throws on use.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.RatingFeedbackRateMutation
import cz.fenvinia.app.zbox.model.api.type.adapter.RatingFeedbackRateV1Input_InputAdapter

object RatingFeedbackRateMutation_VariablesAdapter : Adapter<RatingFeedbackRateMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingFeedbackRateMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RatingFeedbackRateMutation,
  ) {
    // The written key must match the variable name that the operation declares. obj() wraps the
    // nested value in braces, giving "inout": {...}.
    writer.name("inout")
    RatingFeedbackRateV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.inout)
  }
}
