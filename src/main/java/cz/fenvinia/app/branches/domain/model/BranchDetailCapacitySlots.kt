/*
 * Immutable capacity state of a branch's small, medium and large slots, read through getter
 * methods.
 */
package cz.fenvinia.app.branches.domain.model

data class BranchDetailCapacitySlots(
    private val smallSlot: CapacityType,
    private val mediumSlot: CapacityType,
    private val largeSlot: CapacityType,
) {
    fun getSmallSlot() = smallSlot
    fun getMediumSlot() = mediumSlot
    fun getLargeSlot() = largeSlot
}
