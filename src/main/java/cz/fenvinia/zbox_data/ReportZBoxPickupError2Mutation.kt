/*
 * Wraps one GraphQL mutation for the Apollo client. An instance holds the single input variable.
 * The client takes the query text from document() or the fixed id(), writes the input through the
 * variables adapter, and reads the reply into Data through the response adapter. The reply field
 * is resolved by its __typename into one of two nullable branches: the success payload or the
 * shared error fragment.
 */
package cz.fenvinia.zbox_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.ZBoxPickupErrorV2Input
import cz.fenvinia.zbox_data.adapter.ReportZBoxPickupError2Mutation_ResponseAdapter
import cz.fenvinia.zbox_data.adapter.ReportZBoxPickupError2Mutation_VariablesAdapter

data class ReportZBoxPickupError2Mutation(val input: ZBoxPickupErrorV2Input) :
        Mutation<ReportZBoxPickupError2Mutation.Data> {
    /**
     * obj() wraps the Data adapter so that the reply object is read field by field into Data.
     */
    override fun adapter(): Adapter<Data> = ReportZBoxPickupError2Mutation_ResponseAdapter.Data.obj()

    override fun document(): String = Companion.document()

    override fun serializeVariables(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: kotlin.Boolean
    ) {
        // Passes this instance and withDefaultValues unchanged to the variables adapter, which
        // writes the input field.
        ReportZBoxPickupError2Mutation_VariablesAdapter.writeVariables(writer, this, customScalarAdapters,
                withDefaultValues)
    }

    /**
     * A constant returned next to name(), so it does not change when the document text is edited.
     */
    override fun id(): String = "699f98f7319a4828069bc99ed5d7d331ceee56e164145f8b45dd18525dfa1ddc"

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.zbox_data.selections.ReportZBoxPickupError2MutationSelections.__root).build()

    override fun name(): String = "ReportZBoxPickupError2"

    data class Data(val zBoxPickupError2: ZBoxPickupError2) : Mutation.Data

    /**
     * When __typename is ZBoxPickupErrorV2Payload, only the success branch can be filled. When it
     * is an ErrorV1Payload type, only the fragment can be filled. Check both branches for null.
     */
    data class ZBoxPickupError2(
            val __typename: String,
            val onZBoxPickupErrorV2Payload: OnZBoxPickupErrorV2Payload?,
            val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?
    )

    data class OnZBoxPickupErrorV2Payload(val success: kotlin.Boolean)

    companion object {
        /**
         * The fragment definition follows the operation in the same string, so the
         * dataErrorV1PayloadFragment spread has a definition to resolve against.
         */
        fun document(): String = "mutation ReportZBoxPickupError2(\$input: ZBoxPickupErrorV2Input!) { zBoxPickupError2(input: \$input) { __typename ... on ZBoxPickupErrorV2Payload { success } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
    }
}
