/*
 * Holds the place being rated, which is null until SetBranchRatingData arrives.
 */
package cz.fenvinia.app.dashboard.presentation.rating

import cz.fenvinia.app.dashboard.domain.model.DashboardRatingPlace

data class RatingBannerState(
    val ratingData: DashboardRatingPlace? = null
)
