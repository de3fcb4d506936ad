/*
 * Describes a GraphQL query with no variables that fetches the items a user is asked to rate, for
 * the Apollo Kotlin runtime. The runtime sends the operation using name(), document() and id(),
 * and turns the JSON reply into the nested Data classes through the adapter that adapter()
 * returns. The reply's ratingFeedbackList carries __typename plus one nullable property for each
 * branch the document selects: the item list on RatingFeedbackListV1Payload, or the shared error
 * fragment on ErrorV1Payload.
 */
package cz.fenvinia.app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.app.graphql.adapter.RatingFeedbackListQuery_ResponseAdapter
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment

class RatingFeedbackListQuery : Query<RatingFeedbackListQuery.Data> {
        override fun id(): String = "857c25691ff6741461b97d5a70c9cc70c25d85a74d05f9a0371b76e5dd1cc850"
    /**
     * Returns a new root field named data on the schema's Query type on each call, holding the
     * generated selections, so the response can be matched field by field against the schema.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Query.type).selections(cz.fenvinia.app.graphql.selections.RatingFeedbackListQuerySelections.rootFields).build()


        override fun name(): String = "RatingFeedbackList"

        override fun document(): String = Companion.document()

        override fun adapter(): Adapter<Data> = RatingFeedbackListQuery_ResponseAdapter.Data.obj()

        // The query has no variables, so nothing is written.
        override fun serializeVariables(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                withDefaultValues: Boolean
        ) {
        }

        /**
         * The query holds no state, so any two instances of this class are equal, and hashCode is
         * taken from the class so that it agrees with equals.
         */
        override fun equals(other: Any?): Boolean = other != null && this::class == other::class

        override fun hashCode(): Int = this::class.hashCode()

        companion object {
                // Each piece ends with a space so that the concatenation does not run tokens
                // together, and the fragment definition follows the operation because the spread
                // ...dataErrorV1PayloadFragment refers to it by name.
                fun document(): String = "query RatingFeedbackList { ratingFeedbackList { __typename ... on " +
                        "RatingFeedbackListV1Payload { itemsToRate { rateId rateType rateOnStoreEnabled } } " +
                        "...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload " +
                        "{ errors { type status instance title detail localizedMessage correlationId timestamp } }"
        }

        data class Data(
                val ratingFeedbackList: RatingFeedbackList
        ) : Query.Data

        /**
         * __typename tells which concrete type the server returned, and so which of the two
         * nullable views matches it. On an ErrorV1Payload, for example, the errors come through
         * the fragment rather than itemsToRate.
         */
        data class RatingFeedbackList(
                val __typename: String,
                val onRatingFeedbackListV1Payload: OnRatingFeedbackListV1Payload?,
                val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?
        )

        data class OnRatingFeedbackListV1Payload(
                val itemsToRate: List<ItemsToRate>
        )

        data class ItemsToRate(
                val rateId: String,
                val rateType: String,
                val rateOnStoreEnabled: Boolean
        )
}
