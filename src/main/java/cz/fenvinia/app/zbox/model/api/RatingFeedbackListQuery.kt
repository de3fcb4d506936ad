/*
 * Declares a variable-free GraphQL query, for the Apollo Kotlin runtime, that fetches the items a
 * user can rate. The companion supplies the operation id, name and text that id(), name() and
 * document() return, and the response adapter parses the reply into Data. Data wraps one
 * RatingFeedbackList, whose optional branches hold either the items payload or the shared error
 * fragment, depending on the returned type.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.adapter.RatingFeedbackListQuery_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.selections.RatingFeedbackListQuerySelections

class RatingFeedbackListQuery : Query<RatingFeedbackListQuery.Data> {
  /**
   * With no variables, every instance asks for the same thing, so any two instances compare equal
   * and hashCode returns the same class-based value for all of them.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == RatingFeedbackListQuery::class

  override fun hashCode(): Int = RatingFeedbackListQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query has no variables
  }

  override fun adapter(): Adapter<Data> = RatingFeedbackListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", cz.fenvinia.app.zbox.model.api.type.Query.type).selections(RatingFeedbackListQuerySelections.__root).build()

  public companion object {
    public const val OPERATION_ID: String =
        "857c25691ff6741461b97d5a70c9cc70c25d85a74d05f9a0371b76e5dd1cc850"

    // The fragment definition is appended to the query text because the operation spreads it, and
    // GraphQL rejects a document that spreads an undefined fragment.
    public val OPERATION_DOCUMENT: String
      get() = "query RatingFeedbackList { ratingFeedbackList { __typename ... on RatingFeedbackListV1Payload { itemsToRate { rateId rateType rateOnStoreEnabled } } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

    public const val OPERATION_NAME: String = "RatingFeedbackList"
  }

  public data class Data(
    public val ratingFeedbackList: RatingFeedbackList,
  ) : Query.Data

  /**
   * __typename names the concrete result type; a RatingFeedbackListV1Payload fills
   * onRatingFeedbackListV1Payload, an ErrorV1Payload fills dataErrorV1PayloadFragment, and a
   * non-matching branch stays null.
   */
  public data class RatingFeedbackList(
    public val __typename: String,
    public val onRatingFeedbackListV1Payload: OnRatingFeedbackListV1Payload?,
    public val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
  )

  public data class OnRatingFeedbackListV1Payload(
    public val itemsToRate: List<ItemsToRate>,
  )

  public data class ItemsToRate(
    public val rateId: String,
    public val rateType: String,
    public val rateOnStoreEnabled: Boolean,
  )
}
