/*
 * Serializes the mutation's variables as a single input entry. The input type's adapter writes its
 * value as a JSON object through obj(false), so the writer must already be inside the variables
 * object.
 */
package cz.fenvinia.app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.SetRatingBranchRateMutation
import cz.fenvinia.graphql.gwd.type.adapter.RatingBranchRateV1Input_InputAdapter

object SetRatingBranchRateMutation_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: SetRatingBranchRateMutation,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    val adapter0 = RatingBranchRateV1Input_InputAdapter.obj(false)
    writer.name("input")
    adapter0.toJson(writer, customScalarAdapters, value.input)
  }
}
