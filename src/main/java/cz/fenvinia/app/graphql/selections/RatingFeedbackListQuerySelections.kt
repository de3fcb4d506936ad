/*
 * Declares, as Apollo compiled field trees, the response shape of the rating feedback-list query.
 * A __typename field and two fragments under the root field split the result into either a list of
 * items to rate or the shared error selections. Each private list is declared before the list that
 * nests it.
 */
package cz.fenvinia.app.graphql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IRatingFeedbackListV1Payload
import cz.fenvinia.graphql.gwd.type.RatingFeedbackListItemToRateV1Payload

object RatingFeedbackListQuerySelections {
    /**
     * Every item to rate carries its id, its type as a string and a required rateOnStoreEnabled
     * flag.
     */
    private val itemToRateFields = listOf(
        CompiledField.Builder(
            name = "rateId",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "rateType",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "rateOnStoreEnabled",
            type = GraphQLBoolean.type.notNull(),
        ).build(),
    )

    /**
     * itemsToRate is [Item!]!, so an empty list is valid but a null list or a null entry is not.
     */
    private val itemsToRateFields = listOf(
        CompiledField.Builder(
            name = "itemsToRate",
            type = RatingFeedbackListItemToRateV1Payload.type.notNull().list().notNull(),
        ).selections(itemToRateFields).build(),
    )

    /**
     * __typename decides the branch. RatingFeedbackListV1Payload applies itemsToRateFields, and
     * ErrorV1Payload applies the shared error selections.
     */
    private val payloadSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "RatingFeedbackListV1Payload",
            possibleTypes = listOf("RatingFeedbackListV1Payload"),
        ).selections(itemsToRateFields)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "ErrorV1Payload",
            possibleTypes = listOf("ErrorV1Payload"),
        ).selections(DataErrorV1PayloadFragmentSelections.errorSelections)
            .build(),
    )

    /**
     * The root type is taken from the payload's unionType rather than its type, unlike the
     * platform queries. It takes no arguments, and apart from __typename all its data is read
     * through the fragments.
     */
    val rootFields = listOf(
        CompiledField.Builder(
            name = "ratingFeedbackList",
            type = IRatingFeedbackListV1Payload.unionType.notNull(),
        ).selections(payloadSelections).build(),
    )
}
