package cz.fenvinia.app.dashboard.domain.instant_review.datasource

import cz.fenvinia.app.dashboard.domain.instant_review.InstantReviewInput
import cz.fenvinia.app.dashboard.domain.instant_review.PendingInstantReview
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus

/**
 * Interface defining operations for remote/backend interaction related to instant reviews.
 */
interface InstantReviewRemoteDataSource {

    /**
     * Sends an instant review to the remote system.
     */
    suspend fun sendInstantReview(input: InstantReviewInput): Resource2<Boolean?, ErrorStatus>

    /**
     * Rejects a pending instant review in the remote system.
     */
    suspend fun rejectInstantReview(input: InstantReviewInput): Resource2<Boolean?, ErrorStatus>

    /**
     * Fetches a list of pending reviews from the remote system.
     */
    suspend fun fetchPendingReviews(): Resource2<List<PendingInstantReview>?, ErrorStatus>

}
