package cz.fenvinia.graphql.gwd.type

/**
 * Wraps a single deviceId string with value-based equality.
 */
data class AccountsGetPhoneNumberProfileV1Input(
  val deviceId: String
)
