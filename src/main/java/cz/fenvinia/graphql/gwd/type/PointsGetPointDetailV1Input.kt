/*
 * Immutable input that pairs a branchId string with an isOversize flag.
 */
package cz.fenvinia.graphql.gwd.type

public data class PointsGetPointDetailV1Input(
  public val branchId: String,
  public val isOversize: Boolean,
)
