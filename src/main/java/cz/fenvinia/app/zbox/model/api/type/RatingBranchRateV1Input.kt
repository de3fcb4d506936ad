/*
 * Holds a branch rating for one package: four integer scores, a recommendation flag and an
 * optional comment.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.Optional

data class RatingBranchRateV1Input(
  val packageId: String,
  val branchId: String,
  val easyToFindPickUpPoint: Int,
  val staffSpeed: Int,
  val willingAndPleasantPickUpPointStaff: Int,
  val overallExperience: Int,
  val recommendToFriends: Boolean,
  val comment: Optional<String?> = Optional.Absent,
)
