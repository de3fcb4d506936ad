/*
 * Describes the response of the ratingFeedbackReject mutation: a root field taking one argument,
 * whose result is split by __typename into a success flag or the fields of the shared error
 * fragment.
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
import cz.fenvinia.app.zbox.model.api.type.IRatingFeedbackRejectV1Payload

internal object RatingFeedbackRejectMutationSelections {
    /**
     * For a RatingFeedbackRejectV1Payload result the only selected field is the required success
     * Boolean.
     */
    private val onRatingFeedbackRejectV1Payload = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "success",
        type = GraphQLBoolean.type.notNull()
    ).build()
    )

    /**
     * Selecting __typename lets the runtime tell the reject payload from ErrorV1Payload before
     * applying either fragment; the error branch reuses the shared fragment's root selections.
     */
    private val ratingFeedbackReject = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
        typeCondition = "RatingFeedbackRejectV1Payload",
        possibleTypes = listOf("RatingFeedbackRejectV1Payload")
    ).selections(
        selections = onRatingFeedbackRejectV1Payload
    ).build(),
    CompiledFragment.Builder(
        typeCondition = "ErrorV1Payload",
        possibleTypes = listOf("ErrorV1Payload")
    ).selections(
        selections = dataErrorV1PayloadFragmentSelections.__root
    ).build()
    )

    /**
     * The root field is typed IRatingFeedbackRejectV1Payload; its input argument is filled from
     * the operation variable named in CompiledVariable, not from a literal value.
     */
    val __root = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "ratingFeedbackReject",
        type = IRatingFeedbackRejectV1Payload.type.notNull()
    ).arguments(
        listOf(
            CompiledArgument.Builder(
                name = "input",
                value = CompiledVariable("inout")
            ).build()
        )
    ).selections(
        selections = ratingFeedbackReject
    ).build()
    )
}
