package cz.fenvinia.app.dashboard.domain.instant_review.datasource

import cz.fenvinia.app.dashboard.domain.instant_review.InstantReviewInput
import cz.fenvinia.app.dashboard.domain.instant_review.PendingInstantReview

/**
 * Interface defining operations for remote/backend interaction related to instant reviews.
 */
interface InstantReviewRemoteDataSource {

    /**
     * Sends an instant review to the remote system.
     */
    suspend fun sendInstantReview(input: InstantReviewInput): Result<Unit>

    /**
     * Rejects a pending instant review in the remote system.
     */
    suspend fun rejectInstantReview(input: InstantReviewInput): Result<Unit>

    /**
     * Fetches a list of pending reviews from the remote system.
     */
    suspend fun fetchPendingReviews(): Result<List<PendingInstantReview>>

}
