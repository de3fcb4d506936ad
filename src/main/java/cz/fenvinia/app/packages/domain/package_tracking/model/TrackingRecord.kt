package cz.fenvinia.app.packages.domain.package_tracking.model

import java.time.OffsetDateTime

data class TrackingRecord(
	val timestamp: OffsetDateTime,
	val order: Int,
	val message: String,
	val messageFormatted: String,
	val textSegment: List<*>,
)
