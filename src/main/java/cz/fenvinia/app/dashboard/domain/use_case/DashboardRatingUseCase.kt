/*
 * Bundles the three dashboard rating use cases so they can be passed around as one value.
 */
package cz.fenvinia.app.dashboard.domain.use_case

data class DashboardRatingUseCase(
    val getDashboardRatingPlaceList: GetDashboardRatingPlaceList,
    val sendDispensingPointRating: SendDispensingPointRating,
    val cancelBranchRating: CancelBranchRating
)
