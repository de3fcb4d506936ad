/*
 * Describes the zBoxDropOffReserveLockerSlot mutation result: a locker with its cabinets, the
 * shipment, the reserved slot and a token, each a nested object with required scalar fields.
 * Unlike the rating and redirect payloads, it has no __typename or error fragment, so the root
 * selects a single concrete object type directly. The lists are written leaf first, cabinets
 * before locker and all four parts before zBoxDropOffReserveLockerSlot, because the object
 * initializes them in that order.
 */
package cz.fenvinia.app.zbox.model.api.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import cz.fenvinia.app.zbox.model.api.type.GraphQLInt
import cz.fenvinia.app.zbox.model.api.type.GraphQLString
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffReserveLockerSlotLockerCabinetV1Payload
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffReserveLockerSlotLockerV1Payload
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffReserveLockerSlotShipmentV1Payload
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffReserveLockerSlotSlotV1Payload
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffReserveLockerSlotTokenV1Payload
import cz.fenvinia.app.zbox.model.api.type.ZBoxDropOffReserveLockerSlotV1Payload

internal object ReserveZBoxDropOffLockerSlotMutationSelections {
    /**
     * Per-cabinet fields; layout is a non-null list of non-null strings, so [] is valid but ["A",
     * null] is not.
     */
    private val cabinets = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "slotsTotal",
        type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "layout",
        type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
        name = "position",
        type = GraphQLInt.type.notNull()
    ).build()
    )

    /**
     * The locker carries its own totals next to cabinets, a required list of required cabinet
     * objects that each use the cabinets selection above.
     */
    private val locker = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "id",
        type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "friendlyName",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "slotsTotal",
        type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "cabinets",
        type = ZBoxDropOffReserveLockerSlotLockerCabinetV1Payload.type.notNull().list().notNull()
    ).selections(
        selections = cabinets
    ).build(),
    CompiledField.Builder(
        name = "cabinetsTotal",
        type = GraphQLInt.type.notNull()
    ).build()
    )

    /**
     * The shipment's id is an Int while externalId is a String; both are required.
     */
    private val shipment = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "id",
        type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "externalId",
        type = GraphQLString.type.notNull()
    ).build()
    )

    /**
     * The reserved slot is given by three required Ints, cabinetPosition, slotIndex and
     * slotPosition, plus slotSize as a String.
     */
    private val slot = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "cabinetPosition",
        type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "slotIndex",
        type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "slotPosition",
        type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "slotSize",
        type = GraphQLString.type.notNull()
    ).build()
    )

    /**
     * Token fields: expireIn is typed as a String, not a number, payload is a String and version
     * is an Int.
     */
    private val token = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "expireIn",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "payload",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "version",
        type = GraphQLInt.type.notNull()
    ).build()
    )

    /**
     * All four children are non-null objects, so any non-null reservation result carries every
     * part of the tree.
     */
    private val zBoxDropOffReserveLockerSlot = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "locker",
        type = ZBoxDropOffReserveLockerSlotLockerV1Payload.type.notNull()
    ).selections(
        selections = locker
    ).build(),
    CompiledField.Builder(
        name = "shipment",
        type = ZBoxDropOffReserveLockerSlotShipmentV1Payload.type.notNull()
    ).selections(
        selections = shipment
    ).build(),
    CompiledField.Builder(
        name = "slot",
        type = ZBoxDropOffReserveLockerSlotSlotV1Payload.type.notNull()
    ).selections(
        selections = slot
    ).build(),
    CompiledField.Builder(
        name = "token",
        type = ZBoxDropOffReserveLockerSlotTokenV1Payload.type.notNull()
    ).selections(
        selections = token
    ).build()
    )

    /**
     * The root field's type has no notNull(), so it is declared nullable: the whole reservation
     * may come back as null, while a non-null result must hold the full tree. Its input argument
     * is bound to the operation variable input.
     */
    val __root = listOf<CompiledSelection>(
    CompiledField.Builder(
        name = "zBoxDropOffReserveLockerSlot",
        type = ZBoxDropOffReserveLockerSlotV1Payload.type
    ).arguments(
        listOf(
            CompiledArgument.Builder(
                name = "input",
                value = CompiledVariable("input")
            ).build()
        )
    ).selections(
        selections = zBoxDropOffReserveLockerSlot
    ).build()
    )
}
