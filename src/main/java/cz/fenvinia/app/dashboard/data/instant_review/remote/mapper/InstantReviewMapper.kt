/*
 * Maps each itemsToRate entry, in order, to a PendingInstantReview built from its rateId, rateType
 * and rateOnStoreEnabled fields.
 */
package cz.fenvinia.app.dashboard.data.instant_review.remote.mapper

import cz.fenvinia.app.dashboard.domain.instant_review.PendingInstantReview
import cz.fenvinia.app.graphql.RatingFeedbackListQuery

fun RatingFeedbackListQuery.OnRatingFeedbackListV1Payload.toPendingInstantReviews(): List<PendingInstantReview> =
    itemsToRate.map { PendingInstantReview(it.rateId, it.rateType, it.rateOnStoreEnabled) }
