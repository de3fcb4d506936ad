/*
 * Describes the selection tree of the ratingFeedbackList query: a root field without arguments
 * whose result is either a list of items awaiting a rating or the shared error payload, chosen by
 * __typename. The private lists nest into __root, which is the only public member.
 */
package cz.fenvinia.app.zbox.model.api.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import cz.fenvinia.app.zbox.model.api.fragment.selections.dataErrorV1PayloadFragmentSelections
import cz.fenvinia.app.zbox.model.api.type.GraphQLBoolean
import cz.fenvinia.app.zbox.model.api.type.GraphQLString
import cz.fenvinia.app.zbox.model.api.type.IRatingFeedbackListV1Payload
import cz.fenvinia.app.zbox.model.api.type.RatingFeedbackListItemToRateV1Payload

internal object RatingFeedbackListQuerySelections {
    /**
     * Each item to rate carries a rateId, a rateType string and a rateOnStoreEnabled flag, all
     * three required.
     */
    private val itemsToRate = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "rateId",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "rateType",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "rateOnStoreEnabled",
        type = GraphQLBoolean.type.notNull()
    ).build()
    )

    /**
     * itemsToRate is a non-null list of non-null items, so an empty list is valid but a null list
     * or a null entry inside it is not.
     */
    private val onRatingFeedbackListV1Payload = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "itemsToRate",
        type = RatingFeedbackListItemToRateV1Payload.type.notNull().list().notNull()
    ).selections(
        selections = itemsToRate
    ).build()
    )

    /**
     * __typename comes first, then one fragment per concrete result type; the error branch reuses
     * dataErrorV1PayloadFragmentSelections.__root so error fields stay identical across
     * operations.
     */
    private val ratingFeedbackList = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
        typeCondition = "RatingFeedbackListV1Payload",
        possibleTypes = listOf("RatingFeedbackListV1Payload")
    ).selections(
        selections = onRatingFeedbackListV1Payload
    ).build(),
    CompiledFragment.Builder(
        typeCondition = "ErrorV1Payload",
        possibleTypes = listOf("ErrorV1Payload")
    ).selections(
        selections = dataErrorV1PayloadFragmentSelections.__root
    ).build()
    )

    /**
     * Unlike the mutation roots alongside it, this root field has no arguments() call, so it takes
     * no input.
     */
    val __root = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "ratingFeedbackList",
        type = IRatingFeedbackListV1Payload.type.notNull()
    ).selections(
        selections = ratingFeedbackList
    ).build()
    )
}
