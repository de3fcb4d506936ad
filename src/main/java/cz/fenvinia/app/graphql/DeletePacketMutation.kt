/*
 * Describes the DeletePacket GraphQL mutation to the Apollo runtime. The one input object is
 * written as the $input variable through the variables adapter, and the operation text comes from
 * the companion. The reply is parsed by the response adapter into Data. Data holds one result
 * whose __typename shows whether it carries the success flag or the shared error fragment.
 */
package cz.fenvinia.app.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import cz.fenvinia.app.graphql.adapter.DeletePacketMutation_ResponseAdapter
import cz.fenvinia.app.graphql.adapter.DeletePacketMutation_VariablesAdapter
import cz.fenvinia.graphql.gwd.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.graphql.gwd.type.PacketsDeletePacketByIdV1Input

/**
 * Mutation that deletes a packet
 */
data class DeletePacketMutation(
    val input: PacketsDeletePacketByIdV1Input
) : Mutation<DeletePacketMutation.Data> {
    override fun adapter(): Adapter<Data> = DeletePacketMutation_ResponseAdapter.Data.obj()

    override fun document(): String = document

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) { DeletePacketMutation_VariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues) }

    override fun id(): String = "dfb2a6eef02f64a02324f291a20898bc388e63c9fd41e4d43d00a0caab467710"
    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", cz.fenvinia.graphql.gwd.type.Mutation.type).selections(cz.fenvinia.app.graphql.selections.DeletePacketMutationSelections.selections).build()


    override fun name(): String = "DeletePacket"

    	/**
    	 * The operation selects success only on PacketsDeletePacketByIdV1Payload and the error
    	 * fields only through the fragment on ErrorV1Payload, so either part can be null depending
    	 * on the type the server returns.
    	 */
    	data class PacketsDeletePacket(
		val __typename: String,
		val onPacketsDeletePacketByIdV1Payload: OnPacketsDeletePacketByIdV1Payload?,
		val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?
	)

	data class Data(
		val packetsDeletePacket: PacketsDeletePacket
	) : Mutation.Data

	data class OnPacketsDeletePacketByIdV1Payload(
		val success: Boolean
	)
	companion object {
                    /**
                     * The getter returns a literal in which \$ stops Kotlin string templating, so
                     * the server receives the GraphQL variable $input. The
                     * dataErrorV1PayloadFragment definition follows the operation because the
                     * selection spreads it by name.
                     */
                    val document
                get() = "mutation DeletePacket(\$input: PacketsDeletePacketByIdV1Input!) { packetsDeletePacket(input: \$input) { __typename ... on PacketsDeletePacketByIdV1Payload { success } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
	}
}
