package cz.fenvinia.app.packages.presentation.package_send

/**
 * What the send wizard's screens ask of its view model.
 */
sealed interface PackageSendEvent {
    /** The pickup point chosen on the map, by its id; its detail is loaded into the state. */
    data class GetPickupPoint(val pickupPointId: String) : PackageSendEvent
}
