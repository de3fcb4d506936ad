package cz.fenvinia.app.dashboard.domain.instant_review.datasource

import cz.fenvinia.app.dashboard.domain.instant_review.InstantReviewInput

/**
 * Interface defining operations for managing requests to add instant review in the store in local database.
 */
interface InstantReviewDatabaseDataSource {

    /**
     * Retrieves a list of pending instant reviews.
     */
    suspend fun getPendingReviews(): List<InstantReviewInput>

    /**
     * Inserts a new instant review into the database.
     *
     * @param instantReviewInput Input data containing details of the instant review.
     */
    suspend fun insertReview(instantReviewInput: InstantReviewInput)

    /**
     * Deletes a specific instant review from the database based on its unique identifier.
     *
     * @param reviewId Unique identifier of the instant review to delete.
     */
    suspend fun deleteReview(reviewId: String)

    /**
     * Clears all pending instant reviews from the database.
     */
    suspend fun clearPendingReviews()
}
