/*
 * Events for package tracking: storing a package id with its delivery-type flag, or fetching
 * tracking, optionally as a refresh.
 */
package cz.fenvinia.app.packages.presentation.package_tracking

sealed interface PackageTrackingEvent {


    data class SaveSyralinIdAndGetTracking(val packageId: String, val isNonDeliveryType: Boolean) :
        PackageTrackingEvent

    data class GetPackageTracking(val isRefresh: Boolean = false) : PackageTrackingEvent
}
