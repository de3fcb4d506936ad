/*
 * Identifies, by package and branch id, the branch rating being rejected.
 */
package cz.fenvinia.app.zbox.model.api.type

data class RatingBranchRejectV1Input(
  val packageId: String,
  val branchId: String,
)
