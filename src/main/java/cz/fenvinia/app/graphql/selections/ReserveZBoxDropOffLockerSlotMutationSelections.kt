/*
 * Builds the compiled selection tree for the zBoxDropOffReserveLockerSlot mutation, which the
 * Apollo runtime walks to read the response. The private lists are nested bottom-up: cabinet
 * fields go inside locker, and locker, shipment, slot and token go inside the payload, which
 * becomes the children of the single root field. Each list is referenced by a list declared after
 * it, and object properties initialize in textual order. Moving a list below its user would make
 * the user read null during initialization.
 */
package cz.fenvinia.app.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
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

object ReserveZBoxDropOffLockerSlotMutationSelections {
    /**
     * layout is [String!]!: neither the list nor any entry may be null.
     */
    private val cabinetSelections: List<CompiledField> = listOf(
        CompiledField.Builder("slotsTotal", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder(
            "layout",
            GraphQLString.type.notNull().list().notNull(),
        ).build(),
        CompiledField.Builder("position", GraphQLInt.type.notNull()).build(),
    )

    /**
     * slotsTotal is selected here for the whole locker and again per cabinet. cabinets is a
     * non-null list of non-null cabinet objects built from cabinetSelections.
     */
    private val lockerSelections: List<CompiledField> = listOf(
        CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("friendlyName", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("slotsTotal", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder(
            "cabinets",
            ZBoxDropOffReserveLockerSlotLockerCabinetV1Payload.type.notNull().list().notNull(),
        ).selections(cabinetSelections).build(),
        CompiledField.Builder("cabinetsTotal", GraphQLInt.type.notNull()).build(),
    )

    private val shipmentSelections: List<CompiledField> = listOf(
        CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("externalId", GraphQLString.type.notNull()).build(),
    )

    private val slotSelections: List<CompiledField> = listOf(
        CompiledField.Builder("cabinetPosition", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("slotIndex", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("slotPosition", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("slotSize", GraphQLString.type.notNull()).build(),
    )

    private val tokenSelections: List<CompiledField> = listOf(
        CompiledField.Builder("expireIn", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("payload", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("version", GraphQLInt.type.notNull()).build(),
    )

    /**
     * All four children are non-null. Under GraphQL null propagation, a null in any of them, or
     * deeper, nulls the nearest nullable ancestor, which is the root field.
     */
    private val payloadSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            "locker",
            ZBoxDropOffReserveLockerSlotLockerV1Payload.type.notNull(),
        ).selections(lockerSelections).build(),
        CompiledField.Builder(
            "shipment",
            ZBoxDropOffReserveLockerSlotShipmentV1Payload.type.notNull(),
        ).selections(shipmentSelections).build(),
        CompiledField.Builder(
            "slot",
            ZBoxDropOffReserveLockerSlotSlotV1Payload.type.notNull(),
        ).selections(slotSelections).build(),
        CompiledField.Builder(
            "token",
            ZBoxDropOffReserveLockerSlotTokenV1Payload.type.notNull(),
        ).selections(tokenSelections).build(),
    )

    /**
     * The root type lacks notNull, so the mutation result may be null; it is the only nullable
     * level in this tree.
     */
    val root: List<CompiledField> = listOf(
        CompiledField.Builder(
            "zBoxDropOffReserveLockerSlot",
            ZBoxDropOffReserveLockerSlotV1Payload.type,
        ).arguments(
            listOf(
                CompiledArgument.Builder(Mutation.__zBoxDropOffReserveLockerSlot_input).value(
                    CompiledVariable("input"),
                ).build(),
            ),
        ).selections(payloadSelections).build(),
    )
}
