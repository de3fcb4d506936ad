/*
 * Fetches slot capacity for one branch through Apollo and turns it into BranchDetailCapacitySlots.
 * The branch id is sent as exchangePointId, and the query runs through awaitCall with a Timber
 * debug logger, returning data that may be null.
 */
package cz.fenvinia.app.branches.data.remote

import com.apollographql.apollo.ApolloClient
import cz.fenvinia.app.branches.data.mapper.toBranchDetailCapacitySlots
import cz.fenvinia.app.branches.domain.graphql.BranchCapacityClient
import cz.fenvinia.app.branches.domain.model.BranchDetailCapacitySlots
import cz.fenvinia.app.branches.domain.model.CapacityType
import cz.fenvinia.app.common.extensions.awaitCall
import cz.fenvinia.app.graphql.BranchCapacityQuery
import cz.fenvinia.graphql.gwd.type.BranchCapacityV1Input
import timber.log.Timber

class ApolloBranchDetailClient(
    private val apolloClient: ApolloClient,
) : BranchCapacityClient {

    override suspend fun getBranchSlotsCapacity(branchId: String): BranchDetailCapacitySlots {
        val query = BranchCapacityQuery(
            input = BranchCapacityV1Input(
                exchangePointId = branchId
            )
        )
        val response = apolloClient.query(query).awaitCall {
            Timber.d(it)
        }

        // A null response, branchesCapacity or slots sets all three sizes to UNKNOWN instead of
        // throwing.
        return response?.branchesCapacity?.slots?.toBranchDetailCapacitySlots()
            ?: BranchDetailCapacitySlots(
                smallSlot = CapacityType.UNKNOWN,
                mediumSlot = CapacityType.UNKNOWN,
                largeSlot = CapacityType.UNKNOWN,
            )
    }
}
