/*
 * Immutable branch detail state whose defaults are not loading, with no detail and no capacity
 * categories.
 */
package cz.fenvinia.app.branches.presentation.branches_detail

import cz.fenvinia.app.branches.domain.model.BranchDetailCapacitySlots
import cz.fenvinia.app.branches.model.PickupPointDetailModel

data class BranchDetailState(
    val isLoading: Boolean = false,
    val branchesData: PickupPointDetailModel? = null,
    val categories: BranchDetailCapacitySlots? = null
)
