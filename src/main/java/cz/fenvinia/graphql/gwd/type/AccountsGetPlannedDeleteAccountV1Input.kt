package cz.fenvinia.graphql.gwd.type

/**
 * Holds one deviceId string; equal instances share the same id.
 */
data class AccountsGetPlannedDeleteAccountV1Input(
  val deviceId: String
)
