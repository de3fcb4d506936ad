/*
 * One tracking event with a time and order, the raw and formatted message, and the message as core
 * UI text segments.
 */
package cz.fenvinia.app.packages.domain.package_tracking.model

import cz.fenvinia.core_ui.util.TextSegment
import java.time.OffsetDateTime

data class TrackingRecord(
	val timestamp: OffsetDateTime,
	val order: Int,
	val message: String,
	val messageFormatted: String,
	val formattedSegments: List<TextSegment>,
)
