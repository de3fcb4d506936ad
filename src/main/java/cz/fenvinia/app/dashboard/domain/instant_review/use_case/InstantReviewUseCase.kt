/*
 * Keeps instant reviews in a local database until they are uploaded, and fetches the next pending
 * review from the backend. Reviews are stored first and later read back by send, which submits
 * each one through the backend executor. A review is deleted from the store when the upload
 * succeeds or when the backend rejects it with a validation error. If at least one upload
 * succeeds, a timestamp is emitted on the notification center's events flow.
 */
package cz.fenvinia.app.dashboard.domain.instant_review.use_case

import cz.fenvinia.app.dashboard.domain.instant_review.InstantReviewInput
import cz.fenvinia.app.dashboard.domain.instant_review.PendingInstantReview
import cz.fenvinia.app.dashboard.domain.instant_review.datasource.InstantReviewDatabaseDataSource
import cz.fenvinia.app.dashboard.domain.instant_review.datasource.InstantReviewRemoteDataSource
import cz.fenvinia.app.notifications.repository.NotificationCenterRepository
import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.GeneralErrorType
import cz.fenvinia.core.model.errorhandling.hasValidationError
import cz.fenvinia.core.util.BackendUseCaseExecutor
import kotlinx.coroutines.delay
import timber.log.Timber

class InstantReviewUseCase(
    private val backendUseCaseExecutor: BackendUseCaseExecutor,
    private val notificationCenterRepository: NotificationCenterRepository,
    private val instantReviewDatabaseDataSource: InstantReviewDatabaseDataSource,
    private val instantReviewRemoteDataSource: InstantReviewRemoteDataSource,
) {
    suspend fun getPendingRating(): Resource2<PendingInstantReview?, ErrorStatus> {
        val result = backendUseCaseExecutor.execute {
            instantReviewRemoteDataSource.fetchPendingReviews()
        }

        // Only the first review in the remote list is returned, so both a null list and an empty
        // list give Success(null). Any result that is neither Success nor Failure becomes a
        // general Unknown failure with an empty message.
        return when (result) {
            is Resource2.Success -> Resource2.Success(result.data?.firstOrNull())
            is Resource2.Failure -> result
            else -> Resource2.Failure(ErrorStatus.General(GeneralErrorType.Unknown), UiText.DynamicString(""))
        }
    }

    suspend fun send() {
        var anyReviewSent = false

        val pendingReviews = instantReviewDatabaseDataSource.getPendingReviews()
        // Reviews are sent one at a time in the order they were stored. A failure on one review
        // does not stop the others from being sent.
        pendingReviews.forEach { review ->
            val result = backendUseCaseExecutor.execute {
                sendReview(review)
            }
            when (result) {
                is Resource2.Success -> {
                    instantReviewDatabaseDataSource.deleteReview(review.rateId)
                    anyReviewSent = true
                }
                is Resource2.Failure -> {
                    val error = result.error
                    // A review rejected by validation is dropped, other failures stay stored for a retry
                    if (error is ErrorStatus.GQLError && hasValidationError(error)) {
                        instantReviewDatabaseDataSource.deleteReview(review.rateId)
                    }
                }
            }
        }

        // The event is emitted once per call, no matter how many reviews succeed, and only after a
        // 500 ms pause.
        if (anyReviewSent) {
            delay(500)
            notificationCenterRepository.events.emit(System.currentTimeMillis())
        }
    }

    suspend fun clearStoredReviews() {
        instantReviewDatabaseDataSource.clearPendingReviews()
    }

    /**
     * Stores the input in the local database, so the next call to send uploads it.
     */
    suspend fun removeReview(instantReviewInput: InstantReviewInput) {
        instantReviewDatabaseDataSource.insertReview(instantReviewInput = instantReviewInput)
    }

    private suspend fun sendReview(storedReview: InstantReviewInput): Resource2<Boolean?, ErrorStatus> {
        Timber.d("InstantReview: Sending review data for id: ${storedReview.rateId}")
        // A review flagged as rejected goes to the reject call and any other review goes to the
        // submit call. In both cases the remote result is returned unchanged.
        return if (storedReview.rejected) {
            instantReviewRemoteDataSource.rejectInstantReview(storedReview)
        } else {
            instantReviewRemoteDataSource.sendInstantReview(storedReview)
        }
    }
}
