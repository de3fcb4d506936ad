package cz.fenvinia.graphql.gwd.type

/**
 * Immutable holder of deviceId, country and language strings, compared by value.
 */
data class AccountsGetPhoneNumberProfileCountryConsentsV1Input(
  val deviceId: String,
  val country: String,
  val language: String
)
