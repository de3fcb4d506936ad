/*
 * Writes CancelRatingBranchRateMutation's variables as a single "input" field. The nested object's
 * contents come from RatingBranchRejectV1Input_InputAdapter.
 */
package cz.fenvinia.app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.CancelRatingBranchRateMutation
import cz.fenvinia.graphql.gwd.type.adapter.RatingBranchRejectV1Input_InputAdapter

public object CancelRatingBranchRateMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: CancelRatingBranchRateMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() wraps the input adapter so its fields are enclosed in their own JSON object under the
    // "input" name.
    RatingBranchRejectV1Input_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
