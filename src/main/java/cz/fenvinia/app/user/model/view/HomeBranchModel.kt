/*
 * Home branch with its id, its name and an address model for display.
 */
package cz.fenvinia.app.user.model.view

data class HomeBranchModel(
    val address: AddressModel,
    val branchId: String,
    val name: String
)
