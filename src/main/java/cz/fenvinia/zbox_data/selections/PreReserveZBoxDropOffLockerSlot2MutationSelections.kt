/*
 * Describes the response shape of the zBoxDropOffPreReserveLockerSlot2 mutation as nested Apollo
 * compiled selections. The shipment, token, slot and cabinet lists feed upward: __cabinet nests
 * into __locker, and all four object lists nest into __root2. __root2 is the success branch of
 * __root1, which sits under the single root field in fields. That root field passes one argument
 * bound to the operation variable input. __root exposes fields as the top-level selection set.
 * Object properties initialise in textual order, so every child list sits above its parent;
 * reordering would leave a parent reading an uninitialised list.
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
import cz.fenvinia.graphql.gwd.type.IZBoxDropOffPreReserveLockerSlotV2Payload
import cz.fenvinia.graphql.gwd.type.Mutation
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffPreReserveLockerSlotLockerCabinetV2Payload
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffPreReserveLockerSlotLockerV2Payload
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffPreReserveLockerSlotShipmentV2Payload
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffPreReserveLockerSlotSlotV2Payload
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffPreReserveLockerSlotTokenV2Payload

object PreReserveZBoxDropOffLockerSlot2MutationSelections {
    /**
     * id uses the schema's Long scalar through its full package path, because an unqualified Long
     * in Kotlin resolves to kotlin.Long, which has no type property. externalId is a required
     * String.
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
     * Slot placement is given by three required Int positions plus a required String slotSize.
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
     * layout is [String!]!, so neither the list nor any string in it may be null, although an
     * empty list is allowed. Each cabinet also carries required slotsTotal and position Ints.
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
     * Besides id and friendlyName, the locker adds slotsTotal, cabinetsTotal and a required list
     * of non-null cabinets, each read with __cabinet. It matches the reserve mutation's locker
     * selections except that supportedSdkVersion is not requested here.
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
            type = ZBoxDropOffPreReserveLockerSlotLockerCabinetV2Payload.type.notNull().list().notNull()
        ).selections(__cabinet).build()
        ,
        CompiledField.Builder(
            name = "cabinetsTotal", 
            type = GraphQLInt.type.notNull()
        ).build()
    )

    /**
     * Success payload made of four required objects, each bound to its own nested list. The order
     * here only sets the order of the selections; none of the four depends on another.
     */
    private val __root2 = listOf(
        CompiledField.Builder(
            name = "shipment", 
            type = ZBoxDropOffPreReserveLockerSlotShipmentV2Payload.type.notNull()
        ).selections(__shipment).build()
        ,
        CompiledField.Builder(
            name = "token", 
            type = ZBoxDropOffPreReserveLockerSlotTokenV2Payload.type.notNull()
        ).selections(__token).build()
        ,
        CompiledField.Builder(
            name = "slot", 
            type = ZBoxDropOffPreReserveLockerSlotSlotV2Payload.type.notNull()
        ).selections(__slot).build()
        ,
        CompiledField.Builder(
            name = "locker", 
            type = ZBoxDropOffPreReserveLockerSlotLockerV2Payload.type.notNull()
        ).selections(__locker).build()
    )

    /**
     * __typename plus two inline fragments split the union result. Only a
     * ZBoxDropOffPreReserveLockerSlotV2Payload gets shipment, token, slot and locker, while an
     * ErrorV1Payload gets only the shared error fields. Each fragment lists exactly one possible
     * type, matching its type condition.
     */
    private val __root1 = listOf(
        CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ZBoxDropOffPreReserveLockerSlotV2Payload", 
            possibleTypes = listOf("ZBoxDropOffPreReserveLockerSlotV2Payload")
        ).selections(__root2).build()
        ,
        CompiledFragment.Builder(
            typeCondition = "ErrorV1Payload", 
            possibleTypes = listOf("ErrorV1Payload")
        ).selections(DataErrorV1PayloadFragmentSelections.errorSelections).build()
    )

    /**
     * The root union carries no notNull, so a null result is allowed by the declared type. The
     * argument value comes from the operation variable input, not a literal.
     */
    private val fields = listOf(
        CompiledField.Builder(
            name = "zBoxDropOffPreReserveLockerSlot2", 
            type = IZBoxDropOffPreReserveLockerSlotV2Payload.unionType
        )
        .arguments(listOf(
            CompiledArgument.Builder(
                Mutation.__zBoxDropOffPreReserveLockerSlot2_input
            ).value(CompiledVariable("input")).build()
                        )).selections(__root1).build()
    )

    val __root = fields

}
