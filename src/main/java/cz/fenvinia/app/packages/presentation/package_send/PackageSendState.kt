/*
 * Holds an optional pickup point for the package-send screen, null by default.
 */
package cz.fenvinia.app.packages.presentation.package_send

import cz.fenvinia.app.packages.model.view.PickupPointModel

data class PackageSendState(
    val pickupPointModel: PickupPointModel? = null,
)
