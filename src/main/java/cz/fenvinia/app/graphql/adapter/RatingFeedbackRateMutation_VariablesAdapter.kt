/*
 * Writes the mutation's variables as one JSON entry named "inout", holding value.inout serialized
 * by its input adapter, which obj() wraps so that it comes out as a nested object.
 */
package cz.fenvinia.app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.RatingFeedbackRateMutation
import cz.fenvinia.graphql.gwd.type.adapter.RatingFeedbackRateV1Input_InputAdapter

object RatingFeedbackRateMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: RatingFeedbackRateMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("inout")
    RatingFeedbackRateV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.inout)
  }
}
