/*
 * Declares, as Apollo compiled field trees, the response shape of the Z-Box drop-off
 * locker-capacity query. It is the only query in this group whose root field binds an argument to
 * an operation variable. The result is a single concrete type, so no __typename or fragments are
 * involved. The locker, capacity and address subtrees are each built before lockerResultFields,
 * which nests all three under the root.
 */
package cz.fenvinia.app.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.type.GraphQLInt
import cz.fenvinia.graphql.gwd.type.GraphQLString
import cz.fenvinia.graphql.gwd.type.Query
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffGetLockerCapacityAddressV1Payload
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffGetLockerCapacityCapacitySlotV1Payload
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffGetLockerCapacityCapacityV1Payload
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffGetLockerCapacityLockerV1Payload
import cz.fenvinia.graphql.gwd.type.ZBoxDropOffGetLockerCapacityV1Payload

object GetZBoxDropOffLockerCapacityQuerySelections {
    /**
     * Identifies the locker by a required integer id and a required display name.
     */
    private val lockerFields = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLInt.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "friendlyName",
            type = GraphQLString.type.notNull(),
        ).build(),
    )

    /**
     * Describes one slot: free and total are required integers, and size is a required string.
     */
    private val slotFields = listOf(
        CompiledField.Builder(
            name = "free",
            type = GraphQLInt.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "size",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "total",
            type = GraphQLInt.type.notNull(),
        ).build(),
    )

    /**
     * Holds the overall slot counts plus a per-slot breakdown. slots is a non-null list of
     * non-null items, so it may be empty but never holds a null.
     */
    private val capacityFields = listOf(
        CompiledField.Builder(
            name = "slotsTotal",
            type = GraphQLInt.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "slotsFree",
            type = GraphQLInt.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "slots",
            type = ZBoxDropOffGetLockerCapacityCapacitySlotV1Payload.type.notNull().list().notNull(),
        ).selections(slotFields).build(),
    )

    /**
     * name is the only optional address field; city, street, country and postalCode must all be
     * present.
     */
    private val addressFields = listOf(
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "city",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "street",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "country",
            type = GraphQLString.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "postalCode",
            type = GraphQLString.type.notNull(),
        ).build(),
    )

    /**
     * All four parts of the result are non-null, so a response missing the locker, capacity or
     * address object does not fit this shape.
     */
    private val lockerResultFields = listOf(
        CompiledField.Builder(
            name = "locker",
            type = ZBoxDropOffGetLockerCapacityLockerV1Payload.type.notNull(),
        ).selections(lockerFields).build(),
        CompiledField.Builder(
            name = "capacity",
            type = ZBoxDropOffGetLockerCapacityCapacityV1Payload.type.notNull(),
        ).selections(capacityFields).build(),
        CompiledField.Builder(
            name = "address",
            type = ZBoxDropOffGetLockerCapacityAddressV1Payload.type.notNull(),
        ).selections(addressFields).build(),
        CompiledField.Builder(
            name = "availableReservationCount",
            type = GraphQLInt.type.notNull(),
        ).build(),
    )

    /**
     * Unlike the other roots in this group, this root field is nullable, so the whole result may
     * be null. Its single argument is identified by the schema definition
     * Query.__zBoxDropOffGetLockerCapacity_input. It takes its value from the operation variable
     * named input rather than from a literal.
     */
    val rootFields = listOf(
        CompiledField.Builder(
            name = "zBoxDropOffGetLockerCapacity",
            type = ZBoxDropOffGetLockerCapacityV1Payload.type,
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    Query.__zBoxDropOffGetLockerCapacity_input,
                ).value(CompiledVariable("input")).build(),
            ),
        )
            .selections(lockerResultFields).build(),
    )
}
