/*
 * Writes RatingFeedbackRejectMutation variables as one field, inout, whose value comes from
 * value.inout through RatingFeedbackRejectV1Input_InputAdapter. Reading is rejected by fromJson
 * throwing.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.RatingFeedbackRejectMutation
import cz.fenvinia.app.zbox.model.api.type.adapter.RatingFeedbackRejectV1Input_InputAdapter

object RatingFeedbackRejectMutation_VariablesAdapter : Adapter<RatingFeedbackRejectMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RatingFeedbackRejectMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RatingFeedbackRejectMutation,
  ) {
    // The key is emitted first inside the caller's open object. obj() then opens and closes the
    // nested object, so the field holds an object rather than loose fields.
    writer.name("inout")
    RatingFeedbackRejectV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.inout)
  }
}
