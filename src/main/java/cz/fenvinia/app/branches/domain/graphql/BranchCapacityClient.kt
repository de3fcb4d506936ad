package cz.fenvinia.app.branches.domain.graphql

import cz.fenvinia.app.branches.domain.model.BranchDetailCapacitySlots

/**
 * Loads the slot occupancy of one branch.
 */
interface BranchCapacityClient {
    suspend fun getBranchSlotsCapacity(branchId: String): BranchDetailCapacitySlots
}
