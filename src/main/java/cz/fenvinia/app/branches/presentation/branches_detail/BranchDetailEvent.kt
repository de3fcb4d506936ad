/*
 * Sealed set of branch detail actions, so a when over them can be exhaustive.
 */
package cz.fenvinia.app.branches.presentation.branches_detail

import cz.fenvinia.app.branches.model.PickupPointDetailModel

sealed interface BranchDetailEvent {

    /**
     * getCapacityInfo defaults to false, so a caller can pass only the branch id.
     */
    data class GetPickupPointDetail(val branchId: String, val getCapacityInfo: Boolean = false) :
        BranchDetailEvent

    data class GetCapacityInfo(val exchangePointId: String) : BranchDetailEvent

    /**
     * Events without a payload are single shared objects.
     */
    object OpenNavigation : BranchDetailEvent

    object ShowSnackBar : BranchDetailEvent

    object DeleteBranchDetail : BranchDetailEvent

    data class TrackBranchNavigationClicked(val model: PickupPointDetailModel) :
        BranchDetailEvent
}
