package cz.fenvinia.graphql.gwd.type

/**
 * Immutable holder of a single deviceId string, compared by value.
 */
data class AccountsCancelDeleteAccountV1Input(
  val deviceId: String
)
