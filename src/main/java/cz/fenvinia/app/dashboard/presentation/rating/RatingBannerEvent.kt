/*
 * Inputs that RatingBannerViewModel handles: storing the place to rate, sending a rating,
 * cancelling, and closing the screen.
 */
package cz.fenvinia.app.dashboard.presentation.rating

import cz.fenvinia.app.dashboard.domain.model.DashboardRatingPlace
import cz.fenvinia.app.dashboard.domain.model.RatingBannerUiData

sealed interface RatingBannerEvent {
    data class SetBranchRatingData(
        val data: DashboardRatingPlace
    ) : RatingBannerEvent

    data class SendBranchRating(val input: RatingBannerUiData) : RatingBannerEvent
    /**
     * The view model turns this into CloseFragment, so cancelling also navigates up.
     */
    object CancelBranchRating : RatingBannerEvent
    object CloseFragment : RatingBannerEvent
}
