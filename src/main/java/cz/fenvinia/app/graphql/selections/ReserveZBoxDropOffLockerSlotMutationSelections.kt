package cz.fenvinia.app.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL
import com.apollographql.apollo.api.CompiledVariable
import cz.fenvinia.graphql.gwd.type.GraphQLInt
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.Mutation
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffReserveLockerSlotLockerCabinetV1Payload
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffReserveLockerSlotLockerV1Payload
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffReserveLockerSlotShipmentV1Payload
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffReserveLockerSlotSlotV1Payload
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffReserveLockerSlotTokenV1Payload
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffReserveLockerSlotV1Payload

/**
 * Each nested list is declared above the list that uses it. Object properties initialize in order,
 * and a list referenced before its own initializer runs would be read as null.
 */
object ReserveZBoxDropOffLockerSlotMutationSelections {
    /**
     * This slotsTotal belongs to the cabinet object and is a separate field from the locker's
     * slotsTotal. layout comes back as a list of strings.
     */
    private val cabinetSelections: List<CompiledField> = listOf(
        CompiledField.Builder("slotsTotal", CompiledGraphQL.b(GraphQLInt.type)).build(),
        CompiledField.Builder(
            "layout",
            CompiledGraphQL.b(CompiledGraphQL.a(CompiledGraphQL.b(GraphQLString.type))),
        ).build(),
        CompiledField.Builder("position", CompiledGraphQL.b(GraphQLInt.type)).build(),
    )

    /**
     * cabinets applies cabinetSelections to every element of its list, so cabinetSelections has to
     * stay declared above.
     */
    private val lockerSelections: List<CompiledField> = listOf(
        CompiledField.Builder("id", CompiledGraphQL.b(GraphQLInt.type)).build(),
        CompiledField.Builder("friendlyName", CompiledGraphQL.b(GraphQLString.type)).build(),
        CompiledField.Builder("slotsTotal", CompiledGraphQL.b(GraphQLInt.type)).build(),
        CompiledField.Builder(
            "cabinets",
            CompiledGraphQL.b(
                CompiledGraphQL.a(
                    CompiledGraphQL.b(ZBoxDropOffReserveLockerSlotLockerCabinetV1Payload.type),
                ),
            ),
        ).selections(cabinetSelections).build(),
        CompiledField.Builder("cabinetsTotal", CompiledGraphQL.b(GraphQLInt.type)).build(),
    )

    private val shipmentSelections: List<CompiledField> = listOf(
        CompiledField.Builder("id", CompiledGraphQL.b(GraphQLInt.type)).build(),
        CompiledField.Builder("externalId", CompiledGraphQL.b(GraphQLString.type)).build(),
    )

    private val slotSelections: List<CompiledField> = listOf(
        CompiledField.Builder("cabinetPosition", CompiledGraphQL.b(GraphQLInt.type)).build(),
        CompiledField.Builder("slotIndex", CompiledGraphQL.b(GraphQLInt.type)).build(),
        CompiledField.Builder("slotPosition", CompiledGraphQL.b(GraphQLInt.type)).build(),
        CompiledField.Builder("slotSize", CompiledGraphQL.b(GraphQLString.type)).build(),
    )

    /**
     * expireIn is selected as a String while version is an Int. Changing a type here changes the
     * type the caller receives.
     */
    private val tokenSelections: List<CompiledField> = listOf(
        CompiledField.Builder("expireIn", CompiledGraphQL.b(GraphQLString.type)).build(),
        CompiledField.Builder("payload", CompiledGraphQL.b(GraphQLString.type)).build(),
        CompiledField.Builder("version", CompiledGraphQL.b(GraphQLInt.type)).build(),
    )

    /**
     * The four children arrive together in one response, and each one uses a list declared above.
     */
    private val payloadSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "locker",
            CompiledGraphQL.b(ZBoxDropOffReserveLockerSlotLockerV1Payload.type),
        ).selections(lockerSelections).build(),
        CompiledField.Builder(
            "shipment",
            CompiledGraphQL.b(ZBoxDropOffReserveLockerSlotShipmentV1Payload.type),
        ).selections(shipmentSelections).build(),
        CompiledField.Builder(
            "slot",
            CompiledGraphQL.b(ZBoxDropOffReserveLockerSlotSlotV1Payload.type),
        ).selections(slotSelections).build(),
        CompiledField.Builder(
            "token",
            CompiledGraphQL.b(ZBoxDropOffReserveLockerSlotTokenV1Payload.type),
        ).selections(tokenSelections).build(),
    )

    /**
     * The reservation argument comes from the variable "input". The result selects locker,
     * shipment, slot and token through payloadSelections.
     */
    private val root: List<CompiledField> = listOf(
        CompiledField.Builder(
            "zBoxDropOffReserveLockerSlot",
            ZBoxDropOffReserveLockerSlotV1Payload.type,
        ).arguments(
            listOf(
                CompiledArgument.Builder(Mutation.zBoxDropOffReserveLockerSlotArgument).value(
                    CompiledVariable("input"),
                ).build(),
            ),
        ).selections(payloadSelections).build(),
    )
}
