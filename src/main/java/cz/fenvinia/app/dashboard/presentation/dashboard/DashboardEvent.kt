/*
 * Two dashboard events: one requests the pickup points still awaiting a rating, and one cancels
 * the rating of a single item.
 */
package cz.fenvinia.app.dashboard.presentation.dashboard

import cz.fenvinia.app.dashboard.domain.model.DashboardRatingPlace

sealed interface DashboardEvent {

    object GetRatingPickupPointThatNeedToBeRated : DashboardEvent
    data class CancelPickupPointRating(val item: DashboardRatingPlace) : DashboardEvent
}
