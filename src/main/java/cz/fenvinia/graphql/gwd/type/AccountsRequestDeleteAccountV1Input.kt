package cz.fenvinia.graphql.gwd.type

/**
 * Immutable single-field holder of deviceId, compared by value.
 */
data class AccountsRequestDeleteAccountV1Input(
  val deviceId: String
)
