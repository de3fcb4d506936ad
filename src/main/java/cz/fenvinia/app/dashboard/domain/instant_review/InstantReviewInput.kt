package cz.fenvinia.app.dashboard.domain.instant_review

import java.time.OffsetDateTime

/**
 * Data class representing input data for instant reviews.
 */
data class InstantReviewInput(
    val rejected: Boolean,
    val rateId: String,
    val type: InstantReviewType,
    val text: String,
    val createdOn: OffsetDateTime,
)
