/*
 * Turns a possibly null GraphQL branch into a DashboardRatingPlace, using empty strings for a
 * missing id or name and OffsetDateTime.MIN for a missing pickup time.
 */
package cz.fenvinia.app.dashboard.data.mapper

import cz.fenvinia.app.dashboard.domain.model.DashboardRatingPlace
import cz.fenvinia.app.graphql.GetRatingBranchListQuery
import java.time.OffsetDateTime

internal fun GetRatingBranchListQuery.Branch?.toDashboardRatingPlace() = DashboardRatingPlace(
    packageId = this?.packageId.orEmpty(),
    branchId = this?.branchId.orEmpty(),
    name = this?.name.orEmpty(),
    pickedUpOn = this?.pickedUpOn ?: OffsetDateTime.MIN,
)
