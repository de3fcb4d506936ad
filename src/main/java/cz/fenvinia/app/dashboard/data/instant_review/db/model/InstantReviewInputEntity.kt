/*
 * Room entity holding one instant-review input row, keyed by reviewId, with type and createdOn
 * stored as plain strings.
 */
package cz.fenvinia.app.dashboard.data.instant_review.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class InstantReviewInputEntity(
    @PrimaryKey
    val reviewId: String,
    val rejected: Boolean,
    val type: String,
    val text: String,
    val createdOn: String
)
