/*
 * Describes the full response shape of the zBoxDropOffGetLockerCapacity2 query as immutable lists
 * of Apollo compiled selections. The address, capacity slot, capacity and locker leaf lists are
 * nested by selections into __root. __root becomes the success branch of __root1, which hangs
 * under the single root field in fields. That root field takes one argument, bound to the
 * operation variable input. Object properties initialise in textual order, so each list is
 * declared above any list that nests it; moving a parent above its children would make it read an
 * uninitialised child.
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
import cz.fenvinia.graphql.gwd.type.IZBoxDropOffGetLockerCapacityV2Payload
import cz.fenvinia.graphql.gwd.type.Query
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffGetLockerCapacityAddressV2Payload
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffGetLockerCapacityCapacitySlotV2Payload
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffGetLockerCapacityCapacityV2Payload
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffGetLockerCapacityLockerV2Payload

object GetZBoxDropOffLockerCapacity2QuerySelections {
    /**
     * Only name lacks notNull, so it alone may be null. The city, street, country and postalCode
     * fields are all declared as required strings.
     */
    private val __address = listOf(
        CompiledField.Builder(
            name = "name", 
            type = GraphQLString.type
        ).build()
        ,
        CompiledField.Builder(
            name = "city", 
            type = GraphQLString.type.notNull()
        ).build()
        ,
        CompiledField.Builder(
            name = "street", 
            type = GraphQLString.type.notNull()
        ).build()
        ,
        CompiledField.Builder(
            name = "country", 
            type = GraphQLString.type.notNull()
        ).build()
        ,
        CompiledField.Builder(
            name = "postalCode", 
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Selections for one element of the capacity slots list: free and total are non-null Int, and
     * size is a non-null String.
     */
    private val __capacity_slot = listOf(
        CompiledField.Builder(
            name = "free", 
            type = GraphQLInt.type.notNull()
        ).build()
        ,
        CompiledField.Builder(
            name = "size", 
            type = GraphQLString.type.notNull()
        ).build()
        ,
        CompiledField.Builder(
            name = "total", 
            type = GraphQLInt.type.notNull()
        ).build()
    )

    /**
     * slots is typed [Slot!]! through notNull().list().notNull(). Neither the list nor any element
     * in it may be null, and each element is read with __capacity_slot. An empty list still
     * satisfies both wrappers.
     */
    private val __capacity = listOf(
        CompiledField.Builder(
            name = "slotsTotal", 
            type = GraphQLInt.type.notNull()
        ).build()
        ,
        CompiledField.Builder(
            name = "slotsFree", 
            type = GraphQLInt.type.notNull()
        ).build()
        ,
        CompiledField.Builder(
            name = "slots", 
            type = ZBoxDropOffGetLockerCapacityCapacitySlotV2Payload.type.notNull().list().notNull()
        ).selections(__capacity_slot).build()
    )

    /**
     * Locker selections for this query carry only identity: a non-null Int id and a non-null
     * friendlyName.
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
    )

    /**
     * Success payload. All four fields are marked notNull, and the three object fields carry their
     * own nested selection lists.
     */
    private val __root = listOf(
        CompiledField.Builder(
            name = "locker", 
            type = ZBoxDropOffGetLockerCapacityLockerV2Payload.type.notNull()
        ).selections(__locker).build()
        ,
        CompiledField.Builder(
            name = "capacity", 
            type = ZBoxDropOffGetLockerCapacityCapacityV2Payload.type.notNull()
        ).selections(__capacity).build()
        ,
        CompiledField.Builder(
            name = "address", 
            type = ZBoxDropOffGetLockerCapacityAddressV2Payload.type.notNull()
        ).selections(__address).build()
        ,
        CompiledField.Builder(
            name = "availableReservationCount", 
            type = GraphQLInt.type.notNull()
        ).build()
    )

    /**
     * __typename is selected alongside two inline fragments so that the concrete type of the union
     * result can be told apart. The __root fields apply only when it is
     * ZBoxDropOffGetLockerCapacityV2Payload, and the shared error fields apply only when it is
     * ErrorV1Payload. For example, a result with __typename ErrorV1Payload carries none of locker,
     * capacity, address or availableReservationCount.
     */
    private val __root1 = listOf(
        CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ZBoxDropOffGetLockerCapacityV2Payload", 
            possibleTypes = listOf("ZBoxDropOffGetLockerCapacityV2Payload")
        ).selections(__root).build()
        ,
        CompiledFragment.Builder(
            typeCondition = "ErrorV1Payload", 
            possibleTypes = listOf("ErrorV1Payload")
        ).selections(DataErrorV1PayloadFragmentSelections.errorSelections).build()
    )

    /**
     * The root union type has no notNull, so the whole result may be null. Its single argument
     * takes its value from the variable named input rather than from a literal.
     */
    val fields = listOf(
        CompiledField.Builder(
            name = "zBoxDropOffGetLockerCapacity2", 
            type = IZBoxDropOffGetLockerCapacityV2Payload.unionType
        )
        .arguments(listOf(
            CompiledArgument.Builder(
                Query.__zBoxDropOffGetLockerCapacity2_input
            ).value(CompiledVariable("input")).build()
                        )).selections(__root1).build()
    )

}
