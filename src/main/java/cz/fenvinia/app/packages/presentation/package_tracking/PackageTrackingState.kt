/*
 * State for the package tracking screen; the defaults describe a screen with nothing loading and
 * no tracking sections yet.
 */
package cz.fenvinia.app.packages.presentation.package_tracking

import cz.fenvinia.app.packages.domain.package_tracking.model.TrackingSection

data class PackageTrackingState(
    val isLoading: Boolean = false,
    val isRefresh: Boolean = false,
    val isNonDeliveryType: Boolean = false,
    val syralinId: String = "",
    val packageTracking: List<TrackingSection> = emptyList()

)
