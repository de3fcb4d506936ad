/*
 * Describes, as Apollo compiled selections, the response shape of the branch capacity query: one
 * top-level branchesCapacity field whose input argument is bound to the operation variable
 * "input". The lists are built from the leaves upward because properties of a Kotlin object
 * initialize in declaration order, so a val may only nest lists declared above it. The chain is
 * occupancy lists, then slotSelections, then capacitySelections, then selections. Every field is
 * declared with notNull(), so a null from the server for any of them does not match this shape.
 */
package cz.fenvinia.app.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import cz.fenvinia.graphql.gwd.type.BranchesCapacitySlotsOccupancyV1Payload
import cz.fenvinia.graphql.gwd.type.BranchesCapacityV1Payload
import cz.fenvinia.graphql.gwd.type.OccupancyTypeV1
import cz.fenvinia.graphql.gwd.type.Query
import cz.fenvinia.graphql.gwd.type.SlotOccupancyV1

object BranchCapacityQuerySelections {
    /**
     * Selects only the required occupancy enum of the small slot. The medium and large lists below
     * have the same content but are separate vals, so a field added to one slot size must be added
     * to each of the others that should match.
     */
    val smallOccupancyV1Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "occupancy",
            type = OccupancyTypeV1.type.notNull()
        )
        .build()
    )

    val mediumOccupancyV1Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "occupancy",
            type = OccupancyTypeV1.type.notNull()
        )
        .build()
    )

    val largeOccupancyV1Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "occupancy",
            type = OccupancyTypeV1.type.notNull()
        )
        .build()
    )

    /**
     * Three sibling fields of type SlotOccupancyV1, one per slot size; each nests its own
     * occupancy list, so the response carries three separate occupancy values.
     */
    val slotSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "slotSmall",
            type = SlotOccupancyV1.type.notNull()
        )
        .selections(smallOccupancyV1Selections)
        .build(),
        CompiledField.Builder(
            name = "slotMedium",
            type = SlotOccupancyV1.type.notNull()
        )
        .selections(mediumOccupancyV1Selections)
        .build(),
        CompiledField.Builder(
            name = "slotLarge",
            type = SlotOccupancyV1.type.notNull()
        )
        .selections(largeOccupancyV1Selections)
        .build()
    )

    /**
     * Branch-wide occupancy plus the slots object; the slots field has no scalar value of its own
     * and is read only through slotSelections.
     */
    val capacitySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "occupancy",
            type = OccupancyTypeV1.type.notNull()
        )
        .build(),
        CompiledField.Builder(
            name = "slots",
            type = BranchesCapacitySlotsOccupancyV1Payload.type.notNull()
        )
        .selections(slotSelections)
        .build()
    )

    /**
     * The argument value is looked up from the variable named input when the request is built, so
     * the operation must declare a variable with exactly that name.
     */
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "branchesCapacity",
            type = BranchesCapacityV1Payload.type.notNull()
        )
        .arguments(
            listOf(
                CompiledArgument.Builder(
                    Query.__branchesCapacity_input
                )
                .value(CompiledVariable("input"))
                .build()
            )
        )
        .selections(capacitySelections)
        .build()
    )
}
