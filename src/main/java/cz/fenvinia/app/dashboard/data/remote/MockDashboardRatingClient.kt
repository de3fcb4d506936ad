/*
 * Serves dashboard rating places from an in-memory list of six entries, each with matching
 * packageId and branchId. The list lasts as long as the instance. Once a rating is cancelled or
 * sent for a place, later getDashboardRatingList calls no longer return that place. Both write
 * methods log and return true whether or not any place matched.
 */
package cz.fenvinia.app.dashboard.data.remote

import cz.fenvinia.app.dashboard.domain.graphql.DashboardRatingClient
import cz.fenvinia.app.dashboard.domain.model.DashboardRatingPlace
import cz.fenvinia.graphql.gwd.type.RatingBranchRateV1Input
import cz.fenvinia.graphql.gwd.type.RatingBranchRejectV1Input
import java.time.OffsetDateTime
import timber.log.Timber

internal class MockDashboardRatingClient : DashboardRatingClient {

    /**
     * The list is mutable so that both write methods can remove entries, and each pickedUpOn is
     * the current time when the instance is built.
     */
    private val places = mutableListOf(
        DashboardRatingPlace(
            packageId = "1",
            branchId = "1",
            name = "Mocked branch 1",
            pickedUpOn = OffsetDateTime.now(),
        ),
        DashboardRatingPlace(
            packageId = "2",
            branchId = "2",
            name = "Mocked branch 2",
            pickedUpOn = OffsetDateTime.now(),
        ),
        DashboardRatingPlace(
            packageId = "3",
            branchId = "3",
            name = "Mocked branch 3",
            pickedUpOn = OffsetDateTime.now(),
        ),
        DashboardRatingPlace(
            packageId = "4",
            branchId = "4",
            name = "Mocked branch 4",
            pickedUpOn = OffsetDateTime.now(),
        ),
        DashboardRatingPlace(
            packageId = "5",
            branchId = "5",
            name = "Mocked branch 5",
            pickedUpOn = OffsetDateTime.now(),
        ),
        DashboardRatingPlace(
            packageId = "6",
            branchId = "6",
            name = "Mocked branch 6",
            pickedUpOn = OffsetDateTime.now(),
        ),
    )

    override suspend fun getDashboardRatingList(): List<DashboardRatingPlace> {
        Timber.d("Pickup point mocked data size: ${places.size}")
        // Returns a new list of copies, so a returned list does not change when entries are
        // removed later.
        return places.map { it.copy() }
    }

    override suspend fun cancelDashboardRating(input: RatingBranchRejectV1Input): Boolean {
        Timber.d("Cancel rating for packageId: ${input.packageId}")
        Timber.i("Pickup point mocked data size pre cancel: ${places.size}")
        // Only the first place with a matching packageId is removed, and an unknown id leaves the
        // list unchanged.
        places.firstOrNull { it.packageId == input.packageId }?.let { places.remove(it) }
        Timber.i("Pickup point mocked data size post cancel: ${places.size}")
        return true
    }

    override suspend fun sendDashboardRating(input: RatingBranchRateV1Input): Boolean {
        Timber.d("Received rating for packageId: ${input.packageId}")
        places.firstOrNull { it.packageId == input.packageId }?.let { places.remove(it) }
        return true
    }
}
