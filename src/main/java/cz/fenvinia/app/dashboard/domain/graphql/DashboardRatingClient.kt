package cz.fenvinia.app.dashboard.domain.graphql

import cz.fenvinia.app.dashboard.domain.model.DashboardRatingPlace
import cz.fenvinia.graphql.gwd.type.RatingBranchRateV1Input
import cz.fenvinia.graphql.gwd.type.RatingBranchRejectV1Input

/**
 * Interface defining operations for retrieving and submitting rating data.
 */
interface DashboardRatingClient {

    /**
     * Retrieves a list of places available for rating.
     */
    suspend fun getDashboardRatingList(): List<DashboardRatingPlace>

    /**
     * Sends a rating for a specific dispensing point.
     *
     * @param input Input object containing the rating details.
     */
    suspend fun sendDashboardRating(input: RatingBranchRateV1Input): Boolean

    /**
     * Cancels the rating for a specific branch.
     *
     * @param input Input object containing the cancellation details.
     */
    suspend fun cancelDashboardRating(input: RatingBranchRejectV1Input): Boolean
}
