package cz.fenvinia.graphql.gwd.type

/**
 * Immutable holder of deviceId and four address strings: name, street, city and postalCode.
 */
data class AccountsUpdatePhoneNumberProfileAddressV1Input(
  val deviceId: String,
  val name: String,
  val street: String,
  val city: String,
  val postalCode: String
)
