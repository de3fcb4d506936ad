/*
 * Describes the GraphQL mutation that rejects a rating request and has the same shape as the rate
 * mutation. Its one RatingFeedbackRejectV1Input is held in inout, and serializeVariables passes
 * this instance to the generated variables adapter to be written. The response adapter parses the
 * reply into Data. There ratingFeedbackReject gives __typename and either a success flag for a
 * RatingFeedbackRejectV1Payload or the shared error fragment for an ErrorV1Payload.
 */
package cz.fenvinia.app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.adapter.RatingFeedbackRejectMutation_ResponseAdapter
import cz.fenvinia.app.graphql.adapter.RatingFeedbackRejectMutation_VariablesAdapter
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.RatingFeedbackRejectV1Input

/**
 * Being a data class, equality and hashing follow the inout value, so two rejects built from equal
 * inputs compare as equal.
 */
data class RatingFeedbackRejectMutation(
        val inout: RatingFeedbackRejectV1Input
) : Mutation<RatingFeedbackRejectMutation.Data> {
        override fun id(): String = "bd54192d34cd1863866f22ac00ce25dccc79ebe816755c9fdf4476db347dc81e"
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.app.graphql.selections.RatingFeedbackRejectMutationSelections.root).build()


        override fun name(): String = "RatingFeedbackReject"

        override fun document(): String = Companion.document()

        override fun adapter(): Adapter<Data> = RatingFeedbackRejectMutation_ResponseAdapter.Data.obj()

        override fun serializeVariables(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                withDefaultValues: Boolean
        ) {
                // Hands this instance to the generated adapter so that it can read inout, and
                // passes the other arguments through unchanged.
                RatingFeedbackRejectMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
        }

        companion object {
                /**
                 * ${'$'} writes a literal dollar sign so that $inout stays a GraphQL variable
                 * instead of a Kotlin template. The trailing spaces on each piece keep the tokens
                 * apart once the pieces are joined.
                 */
                fun document(): String = "mutation RatingFeedbackReject(${'$'}inout: RatingFeedbackRejectV1Input!) " +
                        "{ ratingFeedbackReject(input: ${'$'}inout) { __typename ... on " +
                        "RatingFeedbackRejectV1Payload { success } ...dataErrorV1PayloadFragment " +
                        "} }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type " +
                        "status instance title detail localizedMessage correlationId " +
                        "timestamp } }"
        }

        data class Data(
                val ratingFeedbackReject: RatingFeedbackReject
        ) : Mutation.Data

        /**
         * Read __typename before the views. Only the view whose type condition in the document
         * matches the returned type carries data, and the error details come through
         * dataErrorV1PayloadFragment.
         */
        data class RatingFeedbackReject(
                val __typename: String,
                val onRatingFeedbackRejectV1Payload: OnRatingFeedbackRejectV1Payload?,
                val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?
        )

        /**
         * Reached only through the RatingFeedbackRejectV1Payload branch, and success is non-null
         * there.
         */
        data class OnRatingFeedbackRejectV1Payload(
                val success: Boolean
        )
}
