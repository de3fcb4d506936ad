package cz.fenvinia.graphql.gwd.type

/**
 * Immutable holder of one exchangePointId string, compared by value.
 */
data class BranchCapacityV1Input(
  val exchangePointId: String,
)
