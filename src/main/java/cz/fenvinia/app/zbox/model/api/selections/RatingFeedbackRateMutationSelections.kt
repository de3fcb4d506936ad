/*
 * Describes the response of the ratingFeedbackRate mutation as Apollo compiled selections: one
 * argument-bound root field whose result resolves through __typename to either a success flag or
 * the shared error fields.
 */
package cz.fenvinia.app.zbox.model.api.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import cz.fenvinia.app.zbox.model.api.fragment.selections.dataErrorV1PayloadFragmentSelections
import cz.fenvinia.app.zbox.model.api.type.GraphQLBoolean
import cz.fenvinia.app.zbox.model.api.type.GraphQLString
import cz.fenvinia.app.zbox.model.api.type.IRatingFeedbackRateV1Payload

internal object RatingFeedbackRateMutationSelections {
    /**
     * The success branch selects only a required Boolean and nothing else from the payload.
     */
    private val onRatingFeedbackRateV1Payload = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "success",
        type = GraphQLBoolean.type.notNull()
    ).build()
    )

    /**
     * __typename decides which fragment applies; possibleTypes lists exactly one concrete type per
     * branch, so a result of any other type matches neither fragment.
     */
    private val ratingFeedbackRate = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
        typeCondition = "RatingFeedbackRateV1Payload",
        possibleTypes = listOf("RatingFeedbackRateV1Payload")
    ).selections(
        selections = onRatingFeedbackRateV1Payload
    ).build(),
    CompiledFragment.Builder(
        typeCondition = "ErrorV1Payload",
        possibleTypes = listOf("ErrorV1Payload")
    ).selections(
        selections = dataErrorV1PayloadFragmentSelections.__root
    ).build()
    )

    /**
     * The argument name input is what goes to the server, while the string given to
     * CompiledVariable is the key looked up in the operation's variables when the field is
     * executed.
     */
    val __root = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "ratingFeedbackRate",
        type = IRatingFeedbackRateV1Payload.type.notNull()
    ).arguments(
        listOf(
            CompiledArgument.Builder(
                name = "input",
                value = CompiledVariable("inout")
            ).build()
        )
    ).selections(
        selections = ratingFeedbackRate
    ).build()
    )
}
