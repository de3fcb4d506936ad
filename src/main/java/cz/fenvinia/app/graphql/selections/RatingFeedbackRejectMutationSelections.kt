/*
 * Describes the response shape of the ratingFeedbackReject mutation as Apollo compiled selections,
 * which the runtime walks when reading and writing the result. The root field takes one argument
 * bound to an operation variable and returns a union. Its selections read __typename first, then
 * one inline fragment per possible member: either a success flag or the shared error selections.
 */
package cz.fenvinia.app.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IRatingFeedbackRejectV1Payload
import cz.fenvinia.graphql.gwd.type.Mutation

object RatingFeedbackRejectMutationSelections {
    private val onRatingFeedbackRejectV1Payload: List<CompiledField> = listOf(
        CompiledField.Builder("success", GraphQLBoolean.type.notNull()).build(),
    )

    /**
     * __typename decides which fragment applies: a response typed RatingFeedbackRejectV1Payload
     * yields success, and one typed ErrorV1Payload yields only the error fields.
     */
    private val ratingFeedbackRejectSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            "RatingFeedbackRejectV1Payload",
            listOf("RatingFeedbackRejectV1Payload"),
        ).selections(onRatingFeedbackRejectV1Payload).build(),
        CompiledFragment.Builder("ErrorV1Payload", listOf("ErrorV1Payload"))
            .selections(DataErrorV1PayloadFragmentSelections.errorSelections)
            .build(),
    )

    /**
     * The argument value is the variable named inout, so the operation must declare its variable
     * under that exact name.
     */
    val root: List<CompiledField> = listOf(
        CompiledField.Builder(
            "ratingFeedbackReject",
            IRatingFeedbackRejectV1Payload.unionType.notNull(),
        ).arguments(
            listOf(
                CompiledArgument.Builder(Mutation.__ratingFeedbackReject_input).value(
                    CompiledVariable("inout"),
                ).build(),
            ),
        ).selections(ratingFeedbackRejectSelections).build(),
    )
}
