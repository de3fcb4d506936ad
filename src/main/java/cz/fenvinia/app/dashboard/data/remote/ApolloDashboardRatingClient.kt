/*
 * Implements DashboardRatingClient over Apollo GraphQL, with one query that loads the branches to
 * rate and two mutations that reject or submit a rating. Each call goes through awaitCall, which
 * is given a Timber debug logger. A null at any step of the result chain becomes an empty list or
 * false, so callers of this class get no null.
 */
package cz.fenvinia.app.dashboard.data.remote

import com.apollographql.apollo.ApolloClient
import cz.fenvinia.app.common.extensions.awaitCall
import cz.fenvinia.app.dashboard.data.mapper.toDashboardRatingPlace
import cz.fenvinia.app.dashboard.domain.graphql.DashboardRatingClient
import cz.fenvinia.app.dashboard.domain.model.DashboardRatingPlace
import cz.fenvinia.app.graphql.CancelRatingBranchRateMutation
import cz.fenvinia.app.graphql.GetRatingBranchListQuery
import cz.fenvinia.app.graphql.SetRatingBranchRateMutation
import cz.fenvinia.graphql.gwd.type.RatingBranchRateV1Input
import cz.fenvinia.graphql.gwd.type.RatingBranchRejectV1Input
import timber.log.Timber

internal class ApolloDashboardRatingClient(
    private val apolloClient: ApolloClient,
) : DashboardRatingClient {

    /**
     * A null response, list or branches field yields an empty list, and each branch goes through
     * the mapper, which fills missing fields with defaults.
     */
    override suspend fun getDashboardRatingList(): List<DashboardRatingPlace> =
        apolloClient.query(GetRatingBranchListQuery())
            .awaitCall { Timber.d(it) }
            ?.ratingBranchList
            ?.branches
            ?.map { branch ->
                branch.toDashboardRatingPlace()
            }
            ?: emptyList()

    /**
     * Returns false when awaitCall gives null or ratingBranchReject is null, and
     * sendDashboardRating below follows the same rule for ratingBranchRate.
     */
    override suspend fun cancelDashboardRating(input: RatingBranchRejectV1Input): Boolean =
        apolloClient.mutation(CancelRatingBranchRateMutation(input))
            .awaitCall { Timber.d(it) }
            ?.ratingBranchReject ?: false

    override suspend fun sendDashboardRating(input: RatingBranchRateV1Input): Boolean =
        apolloClient.mutation(SetRatingBranchRateMutation(input))
            .awaitCall { Timber.d(it) }
            ?.ratingBranchRate ?: false
}
