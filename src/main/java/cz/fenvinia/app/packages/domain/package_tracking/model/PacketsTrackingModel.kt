package cz.fenvinia.app.packages.domain.package_tracking.model

/**
 * A packet's tracking timeline: its sections, each with its records, as PackagesClient.fetchPackageTracking returns it.
 */
data class PacketsTrackingModel(
	val trackingSections: List<TrackingSection>,
)
