/*
 * Input naming the package and branch whose rating is declined; both ids are required.
 */
package cz.fenvinia.graphql.gwd.type

data class RatingBranchRejectV1Input(
  val packageId: String,
  val branchId: String,
)
