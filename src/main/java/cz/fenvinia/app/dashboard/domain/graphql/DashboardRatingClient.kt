package cz.fenvinia.app.dashboard.domain.graphql

import cz.fenvinia.graphql.gwd.DashboardRatingPlaceListQuery
import cz.fenvinia.graphql.gwd.type.RatingBranchRateV1Input
import cz.fenvinia.graphql.gwd.type.RatingBranchRejectV1Input

/**
 * Interface defining operations for retrieving and submitting rating data.
 */
interface DashboardRatingClient {

    /**
     * Retrieves a list of places available for rating.
     */
    suspend fun getDashboardRatingPlaceList(): DashboardRatingPlaceListQuery.Data

    /**
     * Sends a rating for a specific dispensing point.
     *
     * @param input Input object containing the rating details.
     */
    suspend fun sendBranchRating(input: RatingBranchRateV1Input)

    /**
     * Cancels the rating for a specific branch.
     *
     * @param input Input object containing the cancellation details.
     */
    suspend fun cancelBranchRating(input: RatingBranchRejectV1Input)
}
