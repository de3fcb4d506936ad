/*
 * Describes the GraphQL mutation that submits a rating, with its single input held in inout. When
 * the request is sent, serializeVariables passes this instance to the generated variables adapter.
 * The reply is parsed by the response adapter into Data, whose ratingFeedbackRate holds __typename
 * plus one nullable view for each branch the document selects: a success flag on
 * RatingFeedbackRateV1Payload, or the shared error fragment on ErrorV1Payload.
 */
package cz.fenvinia.app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.adapter.RatingFeedbackRateMutation_ResponseAdapter
import cz.fenvinia.app.graphql.adapter.RatingFeedbackRateMutation_VariablesAdapter
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.RatingFeedbackRateV1Input

/**
 * As a data class, two mutations are equal and hash alike only when their inout values are equal,
 * unlike the stateless list query, whose equality rests on its class alone.
 */
data class RatingFeedbackRateMutation(
        val inout: RatingFeedbackRateV1Input
) : Mutation<RatingFeedbackRateMutation.Data> {
        override fun id(): String = "d02b6de849715221c2c74146b09c77a426de324a8f31ba4b9c9c6b9b472725a2"
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.app.graphql.selections.RatingFeedbackRateMutationSelections.rootFields).build()


        override fun name(): String = "RatingFeedbackRate"

        override fun document(): String = Companion.document()

        override fun adapter(): Adapter<Data> = RatingFeedbackRateMutation_ResponseAdapter.Data.obj()

        override fun serializeVariables(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                withDefaultValues: Boolean
        ) {
                // Passes this so the adapter can read inout, and forwards withDefaultValues
                // unchanged so the adapter decides how default values are handled.
                RatingFeedbackRateMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
        }

        companion object {
                /**
                 * ${'$'} gives a literal dollar sign so that Kotlin does not read $inout as a
                 * string template, and the trailing ! makes the variable required by GraphQL
                 * rules.
                 */
                fun document(): String = "mutation RatingFeedbackRate(${'$'}inout: RatingFeedbackRateV1Input!) { " +
                        "ratingFeedbackRate(input: ${'$'}inout) { __typename ... on RatingFeedbackRateV1Payload { " +
                        "success } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment " +
                        "on ErrorV1Payload { errors { type status instance title detail localizedMessage " +
                        "correlationId timestamp } }"
        }

        data class Data(
                val ratingFeedbackRate: RatingFeedbackRate
        ) : Mutation.Data

        data class RatingFeedbackRate(
                val __typename: String,
                val onRatingFeedbackRateV1Payload: OnRatingFeedbackRateV1Payload?,
                val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?
        )

        /**
         * Set only on the RatingFeedbackRateV1Payload branch. A false success arrives here, while
         * server errors come through the fragment property on the parent.
         */
        data class OnRatingFeedbackRateV1Payload(
                val success: Boolean
        )
}
