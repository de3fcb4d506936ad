package cz.fenvinia.app.dashboard.data.instant_review.db.model

import androidx.room.Entity

/**
 * One stored review answer; createdOn is kept as a String.
 */
@Entity
data class InstantReviewInputEntity(
    val reviewId: String,
    val rejected: Boolean,
    val type: String,
    val text: String,
    val createdOn: String
)
