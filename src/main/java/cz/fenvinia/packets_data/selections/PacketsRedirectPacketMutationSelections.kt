package cz.fenvinia.packets_data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledGraphQL
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.GraphQLBoolean
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IPacketsRedirectPacketV1Payload
import cz.fenvinia.graphql.gwd.type.Mutation
import cz.fenvinia.graphql.gwd.type.PacketsRedirectPacketDataAddressV1Payload
import cz.fenvinia.graphql.gwd.type.PacketsRedirectPacketDataV1Payload

/**
 * Each list is declared before the list that passes it to selections(), because object properties
 * initialise in declaration order. Referring to a later list would read it before it is set.
 */
internal object PacketsRedirectPacketMutationSelections {
    /**
     * These are the fields of the address object nested under data. All six are selected as
     * strings.
     */
    private val addressSelections = listOf(
        CompiledField.Builder("name", CompiledGraphQL.b(GraphQLString.type)).build(),
        CompiledField.Builder("street", CompiledGraphQL.b(GraphQLString.type)).build(),
        CompiledField.Builder("houseNumber", CompiledGraphQL.b(GraphQLString.type)).build(),
        CompiledField.Builder("postalCode", CompiledGraphQL.b(GraphQLString.type)).build(),
        CompiledField.Builder("city", CompiledGraphQL.b(GraphQLString.type)).build(),
        CompiledField.Builder("country", CompiledGraphQL.b(GraphQLString.type)).build(),
    )
    private val dataSelections = listOf(
        CompiledField.Builder("exchangePointId", CompiledGraphQL.b(GraphQLString.type)).build(),
        CompiledField.Builder("pointName", CompiledGraphQL.b(GraphQLString.type)).build(),
        CompiledField.Builder("address", CompiledGraphQL.b(PacketsRedirectPacketDataAddressV1Payload.type)).selections(addressSelections).build(),
        CompiledField.Builder("openHours", CompiledGraphQL.b(GraphQLString.type)).build(),
    )
    private val payloadSelections = listOf(
        CompiledField.Builder("success", CompiledGraphQL.b(GraphQLBoolean.type)).build(),
        CompiledField.Builder("data", CompiledGraphQL.b(PacketsRedirectPacketDataV1Payload.type)).selections(dataSelections).build(),
    )
    /**
     * __typename is selected alongside both fragments so the response shows which concrete payload
     * arrived. Each fragment's fields apply only when the type matches, so either the redirect
     * payload or the error fields are filled.
     */
    private val resultSelections = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledGraphQL.b(GraphQLString.type)).build(),
        CompiledFragment.Builder("PacketsRedirectPacketV1Payload", listOf("PacketsRedirectPacketV1Payload")).selections(payloadSelections).build(),
        CompiledFragment.Builder("ErrorV1Payload", listOf("ErrorV1Payload")).selections(DataErrorV1PayloadFragmentSelections.errorSelections).build(),
    )
    // Root field of the mutation, taking the "input" variable as its argument.
    private val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "packetsRedirectPacket",
            type = CompiledGraphQL.b(IPacketsRedirectPacketV1Payload.type),
        )
            .arguments(listOf(CompiledArgument.Builder(Mutation.inputArgument27).value(CompiledVariable("input")).build()))
            .selections(resultSelections)
            .build(),
    )
}
