/*
 * Fetches the dashboard rating place list from the rating client and always wraps it in
 * Resource.Success. It never returns Resource.Error, so any exception from the client reaches the
 * caller.
 */
package cz.fenvinia.app.dashboard.domain.use_case

import cz.fenvinia.app.dashboard.domain.graphql.DashboardRatingClient
import cz.fenvinia.app.dashboard.domain.model.DashboardRatingPlace
import cz.fenvinia.core_ui.util.Resource

class GetDashboardRatingPlaceList(private val dashboardRatingClient: DashboardRatingClient) {

    suspend fun fetch(): Resource<List<DashboardRatingPlace>> {
        val placeList = dashboardRatingClient.getDashboardRatingList()
        return Resource.Success(placeList)
    }
}
