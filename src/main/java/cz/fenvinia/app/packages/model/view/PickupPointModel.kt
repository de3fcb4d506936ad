/*
 * Identifies one pickup point by id, with its name, type and address.
 */
package cz.fenvinia.app.packages.model.view

import cz.fenvinia.app.packages.model.enums.PickupPointTypeEnum

data class PickupPointModel(
    val address: AddressModel,
    val id: String,
    val name: String,
    val type: PickupPointTypeEnum
)
