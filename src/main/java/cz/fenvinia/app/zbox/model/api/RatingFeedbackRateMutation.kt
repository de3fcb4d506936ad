/*
 * Defines the RatingFeedbackRate GraphQL mutation, which sends one RatingFeedbackRateV1Input as
 * the variable inout and reads back a ratingFeedbackRate result whose concrete type is given by
 * __typename. The Apollo runtime calls id(), document() and name() to build the request and
 * serializeVariables() to write the input. It then calls adapter() to turn the response JSON into
 * Data and uses rootField() to describe the selection tree.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.adapter.RatingFeedbackRateMutation_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.adapter.RatingFeedbackRateMutation_VariablesAdapter
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.selections.RatingFeedbackRateMutationSelections
import cz.fenvinia.app.zbox.model.api.type.RatingFeedbackRateV1Input

// This class acts as a container for the GraphQL operation ('mutation') alongside data classes
// that make up the response's payload.
data class RatingFeedbackRateMutation(
  val inout: RatingFeedbackRateV1Input,
) : Mutation<RatingFeedbackRateMutation.Data> {
  /**
   * Root of the parsed response, holding a non-nullable ratingFeedbackRate.
   */
  data class Data(
    val ratingFeedbackRate: RatingFeedbackRate,
  ) : Mutation.Data

  /**
   * The success field is selected only on RatingFeedbackRateV1Payload and the error fragment only
   * on ErrorV1Payload, so callers should check which of the two nullable fields is set.
   */
  data class RatingFeedbackRate(
    val __typename: String,
    val onRatingFeedbackRateV1Payload: OnRatingFeedbackRateV1Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
  )

  data class OnRatingFeedbackRateV1Payload(
    val success: Boolean,
  )

  companion object {
    /**
     * Returned by id() as the identifier of this exact document.
     */
    const val OPERATION_ID: String = "d02b6de849715221c2c74146b09c77a426de324a8f31ba4b9c9c6b9b472725a2"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * mutation RatingFeedbackRate($inout: RatingFeedbackRateV1Input!) {
     *   ratingFeedbackRate(input: $inout) {
     *     __typename
     *     ... on RatingFeedbackRateV1Payload {
     *       success
     *     }
     *     ... dataErrorV1PayloadFragment
     *   }
     * }
     *
     * fragment dataErrorV1PayloadFragment on ErrorV1Payload {
     *   errors {
     *     type
     *     status
     *     instance
     *     title
     *     detail
     *     localizedMessage
     *     correlationId
     *     timestamp
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation RatingFeedbackRate(\$inout: RatingFeedbackRateV1Input!) { ratingFeedbackRate(input: \$inout) { __typename ... on RatingFeedbackRateV1Payload { success } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    /**
     * Must match the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "RatingFeedbackRate"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = RatingFeedbackRateMutation_ResponseAdapter.Data.obj()

  /**
   * The schema type is fully qualified because the imported Apollo Mutation interface shares its
   * simple name.
   */
  override fun rootField(): CompiledField =
        CompiledField.Builder(
      name = "data",
      type = cz.fenvinia.app.zbox.model.api.type.Mutation.type
    )
    .selections(RatingFeedbackRateMutationSelections.__root)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this instance so the adapter can read inout and write it under the variable name used
    // in the document.
    RatingFeedbackRateMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }
}
