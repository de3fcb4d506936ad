/*
 * Immutable holder of one branchId string, compared by value.
 */
package cz.fenvinia.graphql.gwd.type

data class PointsRedirectionInfoV1Input(
  val branchId: String,
)
