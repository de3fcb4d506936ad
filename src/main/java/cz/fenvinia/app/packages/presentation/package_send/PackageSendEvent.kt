package cz.fenvinia.app.packages.presentation.package_send

/**
 * Events the send wizard's screens pass to PackageSendViewModel.onEvent.
 */
sealed interface PackageSendEvent {
    /** Loads the pickup point chosen on the map (by its branch id) into PackageSendState. */
    data class GetPickupPoint(val pickupPointId: String) : PackageSendEvent
}
