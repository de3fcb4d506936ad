/*
 * A titled group of tracking records with a perex and an order value.
 */
package cz.fenvinia.app.packages.domain.package_tracking.model

data class TrackingSection(
	val title: String,
	val perex: String,
	val order: Int,
	val trackingRecords: List<TrackingRecord>,
)
