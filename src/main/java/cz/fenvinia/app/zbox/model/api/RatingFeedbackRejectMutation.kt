/*
 * Represents the RatingFeedbackReject GraphQL mutation for the Apollo Kotlin client. The instance
 * holds the input object and exposes a fixed id, document text and name. It writes variables
 * through the variables adapter and parses the reply through the response adapter into Data. The
 * reply's ratingFeedbackReject is polymorphic: it is either a RatingFeedbackRejectV1Payload
 * carrying a success flag, or an error payload read through the error fragment.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.adapter.RatingFeedbackRejectMutation_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.adapter.RatingFeedbackRejectMutation_VariablesAdapter
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.selections.RatingFeedbackRejectMutationSelections
import cz.fenvinia.app.zbox.model.api.type.RatingFeedbackRejectV1Input

data class RatingFeedbackRejectMutation(
  val inout: RatingFeedbackRejectV1Input
) : Mutation<RatingFeedbackRejectMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares the variable as $inout, so the key the adapter writes has to match that
   * name or the server rejects the request.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RatingFeedbackRejectMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RatingFeedbackRejectMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cz.fenvinia.app.zbox.model.api.type.Mutation.type
  )
  .selections(selections = RatingFeedbackRejectMutationSelections.__root)
  .build()

  data class Data(
    val ratingFeedbackReject: RatingFeedbackReject
  ) : Mutation.Data

  /**
   * __typename names the concrete type that came back. onRatingFeedbackRejectV1Payload is filled
   * only when that type matched the inline fragment. dataErrorV1PayloadFragment is filled only
   * when it is an ErrorV1Payload, so callers check both for null.
   */
  data class RatingFeedbackReject(
    val __typename: String,
    val onRatingFeedbackRejectV1Payload: OnRatingFeedbackRejectV1Payload?,
    val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?
  )

  data class OnRatingFeedbackRejectV1Payload(
    val success: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "bd54192d34cd1863866f22ac00ce25dccc79ebe816755c9fdf4476db347dc81e"

    /**
     * This is a getter, so the string is rebuilt on each access. ${'$'} yields a literal dollar
     * sign, because a bare $ would start a Kotlin template. The fragment definition is appended
     * because the spread in the operation needs it in the same document.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation RatingFeedbackReject(${'$'}inout: RatingFeedbackRejectV1Input!) { ratingFeedbackReject(input: ${'$'}inout) { __typename ... on RatingFeedbackRejectV1Payload { success } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    const val OPERATION_NAME: String = "RatingFeedbackReject"
  }
}
