package cz.fenvinia.graphql.gwd.type

/**
 * Wraps one deviceId string; two instances are equal when their ids match.
 */
data class AccountsGetPhoneNumberProfileBankAccountCountriesV1Input(
  val deviceId: String
)
