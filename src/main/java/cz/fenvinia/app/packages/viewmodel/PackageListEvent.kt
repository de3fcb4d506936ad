/*
 * Package list events: cancel a shipment by id, or show a snackbar.
 */
package cz.fenvinia.app.packages.viewmodel

interface PackageListEvent {
    data class CancelingShipment(val packageId: String) : PackageListEvent
    data class ShowSnackbar(val messageResId: Int) : PackageListEvent
}
