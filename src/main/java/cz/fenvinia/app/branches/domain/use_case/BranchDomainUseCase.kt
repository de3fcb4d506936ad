/*
 * Bundles both branch use cases so a view model gets them through one injected object.
 */
package cz.fenvinia.app.branches.domain.use_case

data class BranchDomainUseCase(
    private val getPickupPointDetail: GetPickupPointDetail,
    private val getBranchDetailSlotsCapacity: GetBranchSlotsCapacity
) {
    fun getPickupPointDetail() = getPickupPointDetail
    fun getSlotsCapacity() = getBranchDetailSlotsCapacity

}
