/*
 * Branch rating input: two ids, four integer scores, a recommend flag, and an Optional comment
 * that Absent leaves out of the request.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.Optional

data class RatingBranchRateV1Input(
  val packageId: String,
  val branchId: String,
  val easyToFindPickUpPoint: Int,
  val staffSpeed: Int,
  val willingAndPleasantPickUpPointStaff: Int,
  val overallExperience: Int,
  val recommendToFriends: Boolean,
  val comment: Optional<String?>,
)
