/*
 * Describes, as Apollo compiled selection lists, the response shape of the packetsRedirectPacket
 * mutation, whose result is either a redirect payload with a success flag and pickup-point data or
 * the shared error payload. The lists nest from the leaf address fields up to __root, the only
 * public member, and each inner list is attached to its parent field through selections(), so the
 * tree follows the nesting of the response.
 */
package cz.fenvinia.app.zbox.model.api.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import cz.fenvinia.app.zbox.model.api.fragment.selections.dataErrorV1PayloadFragmentSelections
import cz.fenvinia.app.zbox.model.api.type.GraphQLBoolean
import cz.fenvinia.app.zbox.model.api.type.GraphQLString
import cz.fenvinia.app.zbox.model.api.type.IPacketsRedirectPacketV1Payload
import cz.fenvinia.app.zbox.model.api.type.PacketsRedirectPacketDataAddressV1Payload
import cz.fenvinia.app.zbox.model.api.type.PacketsRedirectPacketDataV1Payload

/**
 * Holds no mutable state; every list is built once when the object is first accessed, and each
 * list is written above the list that nests it because object property initializers run top to
 * bottom.
 */
internal object PacketsRedirectPacketMutationSelections {
    /**
     * Six address strings, each wrapped in notNull(), so every one is declared as a required
     * String! in the selection.
     */
    private val address = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "street",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "houseNumber",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "postalCode",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "city",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "country",
        type = GraphQLString.type.notNull()
    ).build()
    )

    /**
     * Pickup-point data for the redirect; address is the only object-typed field here and carries
     * its own sub-selection, while the other four fields are required strings.
     */
    private val data = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "exchangePointId",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "exchangePointName",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "address",
        type = PacketsRedirectPacketDataAddressV1Payload.type.notNull()
    ).selections(
        selections = address
    ).build(),
    CompiledField.Builder(
        name = "pickupPointName",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "openHours",
        type = GraphQLString.type.notNull()
    ).build()
    )

    /**
     * Fields that apply only when __typename names PacketsRedirectPacketV1Payload: the required
     * success flag and the required data object built from the list above.
     */
    private val onPacketsRedirectPacketV1Payload = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "success",
        type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "data",
        type = PacketsRedirectPacketDataV1Payload.type.notNull()
    ).selections(
        selections = data
    ).build()
    )

    /**
     * __typename is selected so the runtime can pick between the two inline fragments: a result
     * typed PacketsRedirectPacketV1Payload gets success and data, and one typed ErrorV1Payload
     * gets the fields of the shared error fragment, each fragment's possibleTypes holding only its
     * own type.
     */
    private val packetsRedirectPacket = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
        typeCondition = "PacketsRedirectPacketV1Payload",
        possibleTypes = listOf(
            "PacketsRedirectPacketV1Payload"
        )
    ).selections(
        selections = onPacketsRedirectPacketV1Payload
    ).build(),
    CompiledFragment.Builder(
        typeCondition = "ErrorV1Payload",
        possibleTypes = listOf(
            "ErrorV1Payload"
        )
    ).selections(
        selections = dataErrorV1PayloadFragmentSelections.__root
    ).build()
    )

    /**
     * The root field is typed IPacketsRedirectPacketV1Payload and takes a single argument, input,
     * whose value is looked up in the operation's variables under the name given to
     * CompiledVariable rather than written as a literal.
     */
    val __root = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "packetsRedirectPacket",
        type = IPacketsRedirectPacketV1Payload.type.notNull()
    ).arguments(
        listOf(
            CompiledArgument.Builder(
                name = "input",
                value = CompiledVariable("input")
            ).build()
        )
    ).selections(
        selections = packetsRedirectPacket
    ).build()
    )
}
