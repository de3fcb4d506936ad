/*
 * Describes the response shape of the zBoxDropOffReserveLockerSlot2 mutation as nested Apollo
 * compiled selections. __cabinet nests into __locker, and the locker, shipment, slot and token
 * lists nest into __root2. __root2 becomes the success branch of __root1 under the single root field
 * in fields, whose one argument is bound to the operation variable input. __root exposes fields
 * as the top-level selection set. Object properties
 * initialise in textual order, so every child list is declared above its parent.
 */
package cz.fenvinia.zbox_data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.fragment.selections.DataErrorV1PayloadFragmentSelections
import cz.fenvinia.graphql.gwd.type.GraphQLInt
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.IZBoxDropOffReserveLockerSlotV2Payload
import cz.fenvinia.graphql.gwd.type.Mutation
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffReserveLockerSlotLockerCabinetV2Payload
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffReserveLockerSlotLockerV2Payload
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffReserveLockerSlotShipmentV2Payload
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffReserveLockerSlotSlotV2Payload
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffReserveLockerSlotTokenV2Payload

object ReserveZBoxDropOffLockerSlot2MutationSelections {
    /**
     * layout is [String!]!, so the list and each string in it must be non-null, though the list
     * may be empty. slotsTotal and position are required Ints.
     */
    private val __cabinet = listOf(
        CompiledField.Builder(
            name = "slotsTotal", 
            type = GraphQLInt.type.notNull()
        ).build()
        ,
        CompiledField.Builder(
            name = "layout", 
            type = GraphQLString.type.notNull().list().notNull()
        ).build()
        ,
        CompiledField.Builder(
            name = "position", 
            type = GraphQLInt.type.notNull()
        ).build()
    )

    /**
     * The locker selections match the pre-reserve mutation's locker and add a required
     * supportedSdkVersion String. cabinets is a required list of non-null cabinets, each read with
     * __cabinet.
     */
    private val __locker = listOf(
        CompiledField.Builder(
            name = "id", 
            type = GraphQLInt.type.notNull()
        ).build()
        ,
        CompiledField.Builder(
            name = "friendlyName", 
            type = GraphQLString.type.notNull()
        ).build()
        ,
        CompiledField.Builder(
            name = "slotsTotal", 
            type = GraphQLInt.type.notNull()
        ).build()
        ,
        CompiledField.Builder(
            name = "cabinets", 
            type = ZBoxDropOffReserveLockerSlotLockerCabinetV2Payload.type.notNull().list().notNull()
        ).selections(__cabinet).build()
        ,
        CompiledField.Builder(
            name = "cabinetsTotal", 
            type = GraphQLInt.type.notNull()
        ).build()
        ,
        CompiledField.Builder(
            name = "supportedSdkVersion", 
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * id is qualified with its full package path so that it names the schema's Long scalar rather
     * than kotlin.Long. externalId is a required String.
     */
    private val __shipment = listOf(
        CompiledField.Builder(
            name = "id", 
            type = cz.fenvinia.graphql.gwd.type.Long.type.notNull()
        ).build()
        ,
        CompiledField.Builder(
            name = "externalId", 
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Slot placement is given by required cabinetPosition, slotIndex and slotPosition Ints plus a
     * required slotSize String.
     */
    private val __slot = listOf(
        CompiledField.Builder(
            name = "cabinetPosition", 
            type = GraphQLInt.type.notNull()
        ).build()
        ,
        CompiledField.Builder(
            name = "slotIndex", 
            type = GraphQLInt.type.notNull()
        ).build()
        ,
        CompiledField.Builder(
            name = "slotPosition", 
            type = GraphQLInt.type.notNull()
        ).build()
        ,
        CompiledField.Builder(
            name = "slotSize", 
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * All token fields are required: expireIn and payload are typed as String, and version as Int.
     */
    private val __token = listOf(
        CompiledField.Builder(
            name = "expireIn", 
            type = GraphQLString.type.notNull()
        ).build()
        ,
        CompiledField.Builder(
            name = "payload", 
            type = GraphQLString.type.notNull()
        ).build()
        ,
        CompiledField.Builder(
            name = "version", 
            type = GraphQLInt.type.notNull()
        ).build()
    )

    /**
     * Success payload of four required objects, each with its nested list. The order only sets the
     * order in which selections appear.
     */
    private val __root2 = listOf(
        CompiledField.Builder(
            name = "locker", 
            type = ZBoxDropOffReserveLockerSlotLockerV2Payload.type.notNull()
        ).selections(__locker).build()
        ,
        CompiledField.Builder(
            name = "shipment", 
            type = ZBoxDropOffReserveLockerSlotShipmentV2Payload.type.notNull()
        ).selections(__shipment).build()
        ,
        CompiledField.Builder(
            name = "slot", 
            type = ZBoxDropOffReserveLockerSlotSlotV2Payload.type.notNull()
        ).selections(__slot).build()
        ,
        CompiledField.Builder(
            name = "token", 
            type = ZBoxDropOffReserveLockerSlotTokenV2Payload.type.notNull()
        ).selections(__token).build()
    )

    /**
     * __typename decides which fragment applies. A ZBoxDropOffReserveLockerSlotV2Payload gets
     * locker, shipment, slot and token, while an ErrorV1Payload gets only the shared error fields.
     */
    private val __root1 = listOf(
        CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ZBoxDropOffReserveLockerSlotV2Payload", 
            possibleTypes = listOf("ZBoxDropOffReserveLockerSlotV2Payload")
        ).selections(__root2).build()
        ,
        CompiledFragment.Builder(
            typeCondition = "ErrorV1Payload", 
            possibleTypes = listOf("ErrorV1Payload")
        ).selections(DataErrorV1PayloadFragmentSelections.errorSelections).build()
    )

    /**
     * The root union has no notNull, so a null result is allowed by the declared type. The single
     * argument takes its value from the operation variable input.
     */
    private val fields = listOf(
        CompiledField.Builder(
            name = "zBoxDropOffReserveLockerSlot2", 
            type = IZBoxDropOffReserveLockerSlotV2Payload.unionType
        )
        .arguments(listOf(
            CompiledArgument.Builder(
                Mutation.__zBoxDropOffReserveLockerSlot2_input
            ).value(CompiledVariable("input")).build()
                        )).selections(__root1).build()
    )

    val __root = fields

}
