/*
 * Stores pending instant reviews through InstantReviewDao, converting between the domain
 * InstantReviewInput and the string-based InstantReviewInputEntity. The review type is stored as
 * its enum name and createdOn as an ISO offset date-time string. Reading reverses both
 * conversions, so the write and read mappings must stay in step.
 */
package cz.fenvinia.app.dashboard.data.instant_review.db

import cz.fenvinia.app.dashboard.data.instant_review.db.dao.InstantReviewDao
import cz.fenvinia.app.dashboard.data.instant_review.db.model.InstantReviewInputEntity
import cz.fenvinia.app.dashboard.domain.instant_review.InstantReviewInput
import cz.fenvinia.app.dashboard.domain.instant_review.datasource.InstantReviewDatabaseDataSource
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class InstantReviewDatabaseDataSourceImpl(
    private val instantReviewDao: InstantReviewDao,
) : InstantReviewDatabaseDataSource {

    override suspend fun clearPendingReviews() {
        return instantReviewDao.deleteAll()
    }

    override suspend fun getPendingReviews(): List<InstantReviewInput> {
        // enumValueOf throws for a stored type name that matches no constant, and parse throws on
        // a malformed date; either one fails the whole read, not just that row.
        return instantReviewDao.getAll().map { instantReviewInputEntity ->
            InstantReviewInput(
                rejected = instantReviewInputEntity.rejected,
                rateId = instantReviewInputEntity.reviewId,
                type = enumValueOf(instantReviewInputEntity.type),
                text = instantReviewInputEntity.text,
                createdOn = OffsetDateTime.parse(
                    instantReviewInputEntity.createdOn,
                    DateTimeFormatter.ISO_OFFSET_DATE_TIME,
                ),
            )
        }
    }

    override suspend fun deleteReview(reviewId: String) {
        instantReviewDao.deleteByReviewId(reviewId)
    }

    /**
     * The DAO insert replaces on conflict, so an entity that conflicts with an existing row
     * overwrites it instead of failing.
     */
    override suspend fun insertReview(instantReviewInput: InstantReviewInput) {
        // The formatter here is the same ISO_OFFSET_DATE_TIME that getPendingReviews parses with,
        // which keeps the offset through the round trip.
        instantReviewDao.insert(
            instantReviewInputEntity = InstantReviewInputEntity(
                reviewId = instantReviewInput.rateId,
                rejected = instantReviewInput.rejected,
                type = instantReviewInput.type.name,
                text = instantReviewInput.text,
                createdOn = instantReviewInput.createdOn.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            ),
        )
    }
}
