/*
 * Describes, as Apollo compiled selections, the field tree that the packetsRedirectPacket mutation
 * requests, so the runtime can read its response. The root field takes the input variable and
 * returns a value typed by the IPacketsRedirectPacketV1Payload interface. __typename and two
 * type-conditioned fragments let the result be either a success payload carrying the point data or
 * an error payload that reuses the shared error fragment selections. The lists are built leaf
 * first and nested through selections().
 */
package cz.fenvinia.packets_data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IPacketsRedirectPacketV1Payload
import cz.fenvinia.graphql.gwd.type.Mutation
import cz.fenvinia.graphql.gwd.type.PacketsRedirectPacketDataAddressV1Payload
import cz.fenvinia.graphql.gwd.type.PacketsRedirectPacketDataV1Payload

internal object PacketsRedirectPacketMutationSelections {
    /**
     * Declared before dataSelections because object properties initialize from top to bottom; a
     * list referenced before its own initializer has run would still be null.
     */
    private val addressSelections = listOf(
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("street", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("houseNumber", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("postalCode", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("city", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("country", GraphQLString.type.notNull()).build(),
    )
    private val dataSelections = listOf(
        CompiledField.Builder("exchangePointId", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("pointName", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("address", PacketsRedirectPacketDataAddressV1Payload.type.notNull()).selections(addressSelections).build(),
        CompiledField.Builder("openHours", GraphQLString.type.notNull()).build(),
    )
    private val payloadSelections = listOf(
        CompiledField.Builder("success", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("data", PacketsRedirectPacketDataV1Payload.type.notNull()).selections(dataSelections).build(),
    )
    /**
     * Only the fragment whose type condition matches the returned __typename applies, so an
     * ErrorV1Payload response is read with the error fields and not with success and data.
     */
    private val resultSelections = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("PacketsRedirectPacketV1Payload", listOf("PacketsRedirectPacketV1Payload")).selections(payloadSelections).build(),
        CompiledFragment.Builder("ErrorV1Payload", listOf("ErrorV1Payload")).selections(DataErrorV1PayloadFragmentSelections.errorSelections).build(),
    )
    // Root field of the mutation, taking the "input" variable as its argument.
    val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "packetsRedirectPacket",
            type = IPacketsRedirectPacketV1Payload.type.notNull(),
        )
            .arguments(listOf(CompiledArgument.Builder(Mutation.inputArgument27).value(CompiledVariable("input")).build()))
            .selections(resultSelections)
            .build(),
    )
}
