package cz.fenvinia.graphql.gwd.type

/**
 * Immutable holder of deviceId, countryCode and language, compared by value.
 */
data class AccountsGetPhoneNumberProfileDocumentsV1Input(
  val deviceId: String,
  val countryCode: String,
  val language: String
)
