/*
 * Describes a GraphQL mutation that deletes a packet by id, in the form the Apollo Kotlin runtime
 * expects. The runtime reads id(), document() and name() to identify the request, calls
 * serializeVariables() to write the single input argument, and parses the reply with adapter()
 * into Data. The result field packetsDeletePacket holds __typename plus two nullable views: the
 * success payload and the shared error fragment.
 */
package cz.fenvinia.app.zbox.model.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import cz.fenvinia.app.zbox.model.api.adapter.DeletePacketMutation_ResponseAdapter
import cz.fenvinia.app.zbox.model.api.adapter.DeletePacketMutation_VariablesAdapter
import cz.fenvinia.app.zbox.model.api.fragment.DataErrorV1PayloadFragment
import cz.fenvinia.app.zbox.model.api.selections.DeletePacketMutationSelections
import cz.fenvinia.app.zbox.model.api.type.PacketsDeletePacketByIdV1Input

/**
 * Being a data class, two mutations with equal input compare equal and hash alike.
 */
data class DeletePacketMutation(
    val input: PacketsDeletePacketByIdV1Input,
) : Mutation<DeletePacketMutation.Data> {

    override fun id() = OPERATION_ID

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The generated adapter must write the variable the document declares as $input, of
        // non-null type PacketsDeletePacketByIdV1Input.
        DeletePacketMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data adapter so it reads and writes a JSON object.
     */
    override fun adapter(): Adapter<Data> = DeletePacketMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField {
        // The root is named "data" and typed as the schema Mutation type; its selections must
        // mirror OPERATION_DOCUMENT.
        return CompiledField.Builder("data", cz.fenvinia.app.zbox.model.api.type.Mutation.type)
            .selections(DeletePacketMutationSelections.__root)
            .build()
    }

    data class Data(
        val packetsDeletePacket: PacketsDeletePacket,
    ) : Mutation.Data

    data class PacketsDeletePacket(
        val __typename: String,
        val onPacketsDeletePacketByIdV1Payload: OnPacketsDeletePacketByIdV1Payload?,
        val dataErrorV1PayloadFragment: DataErrorV1PayloadFragment?,
    )

    data class OnPacketsDeletePacketByIdV1Payload(
        val success: Boolean,
    )

    companion object {
        const val OPERATION_ID: String =
            "dfb2a6eef02f64a02324f291a20898bc388e63c9fd41e4d43d00a0caab467710"
        val OPERATION_DOCUMENT: String
            get() = "mutation DeletePacket(${'$'}input: PacketsDeletePacketByIdV1Input!) { packetsDeletePacket(input: ${'$'}input) { __typename ... on PacketsDeletePacketByIdV1Payload { success } ...dataErrorV1PayloadFragment } }  fragment dataErrorV1PayloadFragment on ErrorV1Payload { errors { type status instance title detail localizedMessage correlationId timestamp } }"
        const val OPERATION_NAME: String = "DeletePacket"
    }
}
