/*
 * Declares, as Apollo compiled field trees, the response shape of the rating feedback-rate
 * mutation. The root field takes one argument bound to an operation variable. Its result resolves
 * through __typename into either a success flag or the shared error selections.
 */
package cz.fenvinia.app.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IRatingFeedbackRateV1Payload
import cz.fenvinia.graphql.gwd.type.Mutation

object RatingFeedbackRateMutationSelections {
    /**
     * The success branch selects only a required Boolean.
     */
    private val successFields = listOf(
        CompiledField.Builder(
            name = "success",
            type = GraphQLBoolean.type.notNull(),
        ).build(),
    )

    /**
     * RatingFeedbackRateV1Payload applies successFields, and ErrorV1Payload applies the shared
     * error selections. Each fragment lists one possible type, so at most one matches a given
     * __typename.
     */
    private val payloadSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "RatingFeedbackRateV1Payload",
            possibleTypes = listOf("RatingFeedbackRateV1Payload"),
        ).selections(successFields)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "ErrorV1Payload",
            possibleTypes = listOf("ErrorV1Payload"),
        ).selections(DataErrorV1PayloadFragmentSelections.errorSelections)
            .build(),
    )

    /**
     * The root field is non-null and typed by the payload's unionType. Its single argument is
     * identified by the schema definition Mutation.__ratingFeedbackRate_input and takes its value
     * from an operation variable rather than a literal.
     */
    val rootFields = listOf(
        CompiledField.Builder(
            name = "ratingFeedbackRate",
            type = IRatingFeedbackRateV1Payload.unionType.notNull(),
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    Mutation.__ratingFeedbackRate_input,
                ).value(CompiledVariable("inout")).build(),
            ),
        )
            .selections(payloadSelections).build(),
    )
}
