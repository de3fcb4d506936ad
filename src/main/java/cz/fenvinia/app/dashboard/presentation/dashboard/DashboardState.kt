/*
 * Dashboard screen state: the places awaiting a rating, empty by default, and whether a rating
 * operation is in progress.
 */
package cz.fenvinia.app.dashboard.presentation.dashboard

import cz.fenvinia.app.dashboard.domain.model.DashboardRatingPlace

data class DashboardState(
    val ratingPlaceList: List<DashboardRatingPlace> = emptyList(),
    val isPointRatingOperationInProgress: Boolean = false
)
