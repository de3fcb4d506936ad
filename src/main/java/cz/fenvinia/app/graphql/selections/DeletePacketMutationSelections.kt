/*
 * Describes the delete-packet mutation. Its packetsDeletePacket field returns an abstract payload
 * type that resolves at runtime to either a success payload or an error payload. __typename is
 * selected first so the concrete type can be matched against each inline fragment's possibleTypes,
 * and only the matching fragment's fields apply. The error branch reuses the shared
 * errorSelections list instead of declaring its own fields.
 */
package cz.fenvinia.app.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IPacketsDeletePacketByIdV1Payload
import cz.fenvinia.graphql.gwd.type.Mutation

object DeletePacketMutationSelections {
    /**
     * Fields read when __typename is PacketsDeletePacketByIdV1Payload: only the required success
     * flag.
     */
    val packetsDeletePacketByIdV1PayloadFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "success",
            type = GraphQLBoolean.type.notNull()
        )
        .build()
    )

    /**
     * Each fragment lists exactly one possible type, so a concrete type named in neither fragment
     * yields only __typename. Example: a response typed ErrorV1Payload skips success and reads the
     * error fields.
     */
    val packetsDeletePacketV1PayloadFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "PacketsDeletePacketByIdV1Payload",
            possibleTypes = listOf(
                "PacketsDeletePacketByIdV1Payload"
            )
        )
        .selections(packetsDeletePacketByIdV1PayloadFragmentSelections)
        .build(),
        CompiledFragment.Builder(
            typeCondition = "ErrorV1Payload",
            possibleTypes = listOf(
                "ErrorV1Payload"
            )
        )
        .selections(DataErrorV1PayloadFragmentSelections.errorSelections)
        .build()
    )

    /**
     * The abstract result type is required, and the input argument comes from the operation
     * variable "input".
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "packetsDeletePacket",
            type = IPacketsDeletePacketByIdV1Payload.type.notNull()
        )
        .arguments(
            listOf(
                CompiledArgument.Builder(
                    Mutation.__packetsDeletePacket_input
                )
                .value(CompiledVariable("input"))
                .build()
            )
        )
        .selections(packetsDeletePacketV1PayloadFragmentSelections)
        .build()
    )
}
