/*
 * Converts the capacity query's slots into the domain model by mapping each slot's occupancy enum
 * to CapacityType. Full maps to EMPTY and AlmostFull maps to STILL_AVAILABLE. Unknown and the
 * generated UNKNOWN__ value, which Apollo uses for values missing from the client schema, both map
 * to UNKNOWN, so the when stays exhaustive.
 */
package cz.fenvinia.app.branches.data.mapper

import cz.fenvinia.app.branches.domain.model.BranchDetailCapacitySlots
import cz.fenvinia.app.branches.domain.model.CapacityType
import cz.fenvinia.app.graphql.BranchCapacityQuery
import cz.fenvinia.graphql.gwd.type.OccupancyTypeV1

private fun OccupancyTypeV1.mapOccupancyType(): CapacityType {
    return when (this) {
        OccupancyTypeV1.Unknown -> CapacityType.UNKNOWN
        OccupancyTypeV1.Free -> CapacityType.FREE
        OccupancyTypeV1.AlmostFull -> CapacityType.STILL_AVAILABLE
        OccupancyTypeV1.Full -> CapacityType.EMPTY
        OccupancyTypeV1.UNKNOWN__ -> CapacityType.UNKNOWN
    }
}

fun BranchCapacityQuery.Slots.toBranchDetailCapacitySlots(): BranchDetailCapacitySlots {
    return BranchDetailCapacitySlots(
        smallSlot = this.slotSmall.occupancy.mapOccupancyType(),
        mediumSlot = this.slotMedium.occupancy.mapOccupancyType(),
        largeSlot = this.slotLarge.occupancy.mapOccupancyType(),
    )
}
