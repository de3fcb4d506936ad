package cz.fenvinia.app.dashboard.presentation.courier_rating

import cz.fenvinia.app.dashboard.domain.courier_rating.model.SendCourierRatingRequest
import cz.fenvinia.app.dashboard.model.enums.CourierRatingEnum

/**
 * Every case here is handled by CourierRatingViewModel.onEvent. Adding a case makes that
 * exhaustive when fail to compile until it is handled.
 */
sealed interface CourierRatingEvent {

    /**
     * Triggers the sending of courier rating
     */
    data class SendCourierRating(
        val courierRequest: SendCourierRatingRequest
    ) : CourierRatingEvent

    /**
     * Triggers the retrieval of courier rating tags
     */
    data class GetCourierRateTags(
        val isPositive: Boolean
    ) : CourierRatingEvent

    /**
     * Tracks the courier rating in analytics
     */
    data class TrackCourierRate(
        val type: CourierRatingEnum,
        val tagList: List<String>?,
        val note: String?,
        val packageId: Long,
        val carrier: String?
    ) : CourierRatingEvent
}
