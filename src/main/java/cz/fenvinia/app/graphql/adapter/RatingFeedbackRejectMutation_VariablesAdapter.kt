/*
 * Writes the reject mutation's variables as one JSON entry named "inout", carrying value.inout
 * serialized through its input adapter, which obj() wraps so that it is written as a nested
 * object.
 */
package cz.fenvinia.app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.RatingFeedbackRejectMutation
import cz.fenvinia.graphql.gwd.type.adapter.RatingFeedbackRejectV1Input_InputAdapter

object RatingFeedbackRejectMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: RatingFeedbackRejectMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("inout")
    RatingFeedbackRejectV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.inout)
  }
}
