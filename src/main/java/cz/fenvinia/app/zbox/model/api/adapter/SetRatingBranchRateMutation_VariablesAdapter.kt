/*
 * Serializes SetRatingBranchRateMutation variables. toJson names the single input field and
 * delegates value.input to RatingBranchRateV1Input_InputAdapter. fromJson throws instead of
 * reading.
 */
package cz.fenvinia.app.zbox.model.api.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.SetRatingBranchRateMutation
import cz.fenvinia.app.zbox.model.api.type.adapter.RatingBranchRateV1Input_InputAdapter

object SetRatingBranchRateMutation_VariablesAdapter : Adapter<SetRatingBranchRateMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetRatingBranchRateMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetRatingBranchRateMutation,
  ) {
    // This emits "input": {...} inside an object the caller has opened. obj() wraps the
    // branch-rate input adapter so that it writes a complete object.
    writer.name("input")
    RatingBranchRateV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
