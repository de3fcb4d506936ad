/*
 * Remote instant-review source that answers from memory without any network call. Every method
 * succeeds, and the single pending review it starts with is dropped after any rejection.
 */
package cz.fenvinia.app.dashboard.data.instant_review.remote

import cz.fenvinia.app.dashboard.domain.instant_review.InstantReviewInput
import cz.fenvinia.app.dashboard.domain.instant_review.PendingInstantReview
import cz.fenvinia.app.dashboard.domain.instant_review.datasource.InstantReviewRemoteDataSource
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.errorhandling.ErrorStatus

class MockInstantReviewRemoteDataSource: InstantReviewRemoteDataSource {

    /**
     * The list is held per instance, so each newly provided instance begins with this one pending
     * review again.
     */
    private var pendingReviews = listOf(PendingInstantReview("123", "A", true))

    override suspend fun sendInstantReview(input: InstantReviewInput): Resource2<Boolean, ErrorStatus> {
        return Resource2.Success(true)
    }

    override suspend fun rejectInstantReview(input: InstantReviewInput): Resource2<Boolean, ErrorStatus> {
        // The input is ignored and any rejection clears the list, so a later fetchPendingReviews
        // returns an empty list. sendInstantReview leaves the list unchanged.
        pendingReviews = listOf()
        return Resource2.Success(true)
    }

    override suspend fun fetchPendingReviews(): Resource2<List<PendingInstantReview>, ErrorStatus> {
        return Resource2.Success(pendingReviews)
    }
}
