package cz.fenvinia.graphql.gwd.type

/**
 * Immutable holder of deviceId, accountId and locale; equality compares all three strings.
 */
data class AccountsAddPhoneNumberProfileBankAccountV1Input(
  val deviceId: String,
  val accountId: String,
  val locale: String
)
