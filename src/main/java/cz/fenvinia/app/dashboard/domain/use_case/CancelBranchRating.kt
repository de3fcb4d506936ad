/*
 * Sends a branch rating rejection through the rating client and turns the client's boolean answer
 * into a Resource. True becomes Success carrying true, and false becomes Error.
 */
package cz.fenvinia.app.dashboard.domain.use_case

import cz.fenvinia.app.dashboard.domain.graphql.DashboardRatingClient
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.util.Resource
import cz.fenvinia.graphql.gwd.type.RatingBranchRejectV1Input

class CancelBranchRating(private val dashboardRatingClient: DashboardRatingClient) {

    suspend fun cancel(input: RatingBranchRejectV1Input): Resource<Boolean> {
        val result = dashboardRatingClient.cancelDashboardRating(input)
        return when (result) {
            true -> Resource.Success(result)
            false -> Resource.Error(UiText.DynamicString(""))
        }
    }
}
