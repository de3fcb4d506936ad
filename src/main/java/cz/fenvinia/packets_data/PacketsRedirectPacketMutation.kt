/*
 * Describes the mutation that redirects a packet: it holds the input variable and supplies the
 * operation text, name and id. It writes variables through
 * PacketsRedirectPacketMutation_VariablesAdapter and reads the response through
 * PacketsRedirectPacketMutation_ResponseAdapter into the nested data classes. The response field
 * is typed by __typename. Its two nullable members match the inline fragment on
 * PacketsRedirectPacketV1Payload and the dataErrorV1PayloadFragment spread in DOCUMENT.
 */
package cz.fenvinia.packets_data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.PacketsRedirectPacketV1Input
import cz.fenvinia.packets_data.adapter.PacketsRedirectPacketMutation_ResponseAdapter
import cz.fenvinia.packets_data.adapter.PacketsRedirectPacketMutation_VariablesAdapter

@Suppress("unused")
data class PacketsRedirectPacketMutation(val input: PacketsRedirectPacketV1Input) :
    Mutation<PacketsRedirectPacketMutation.Data> {
    override fun id(): String = ID

    override fun document(): String = DOCUMENT
    /**
     * Builds a field named "data" of the schema's Mutation type from rootSelections, so those
     * selections must describe the same fields as DOCUMENT.
     */
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.packets_data.selections.PacketsRedirectPacketMutationSelections.rootSelections).build()


    override fun name(): String = OPERATION_NAME

    /**
     * Passes this whole operation to the variables adapter, which writes its input under the
     * $input variable, and forwards withDefaultValues unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        PacketsRedirectPacketMutation_VariablesAdapter.writeVariables(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues
        )
    }

    override fun adapter(): Adapter<Data> =
        PacketsRedirectPacketMutation_ResponseAdapter.Data.obj()

    /**
     * The only root field of the mutation; it is non-null, matching the non-null result in the
     * response.
     */
    data class Data(val packetsRedirectPacket: PacketsRedirectPacket) : Mutation.Data

    /**
     * The two nullable members can be checked to tell a successful redirect from an error.
     */
    data class PacketsRedirectPacket(
        val __typename: String,
        val onPacketsRedirectPacketV1Payload: OnPacketsRedirectPacketV1Payload?,
        val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?
    )

    data class OnPacketsRedirectPacketV1Payload(
        val success: Boolean,
        val data: Data1
    )

    data class Data1(
        val exchangePointId: String,
        val pointName: String,
        val address: Address,
        val openHours: String
    )

    data class Address(
        val name: String,
        val street: String,
        val houseNumber: String,
        val postalCode: String,
        val city: String,
        val country: String
    )

    companion object {
        /**
         * Must equal the operation name written inside DOCUMENT.
         */
        const val OPERATION_NAME: String = "PacketsRedirectPacket"

        /**
         * A getter, so the text is concatenated again on every access; it carries the fragment
         * definition because the operation spreads it and the text would be incomplete without it.
         */
        val DOCUMENT: String
            get() =
                "" + "mutation PacketsRedirectPacket(\$input: PacketsRedirectPacketV1Input!) { packetsRedirectPacket(input: \$input) { __typename ... on PacketsRedirectPacketV1Payload { success data { exchangePointId pointName address { name street houseNumber postalCode city country } openHours } } ...dataErrorV1PayloadFragment } }  " + "fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"

        const val ID: String = "a4a0b398a2231418370aad80ddcefe640b7e64a94ff63b171ee7e70ebe2d51e8"
    }
}
