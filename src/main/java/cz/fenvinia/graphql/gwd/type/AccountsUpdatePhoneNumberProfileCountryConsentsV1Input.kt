package cz.fenvinia.graphql.gwd.type

/**
 * Groups device, country and language strings with the list of consent entries that travel
 * together.
 */
data class AccountsUpdatePhoneNumberProfileCountryConsentsV1Input(
  val deviceId: String,
  val country: String,
  val language: String,
  val consents: List<AccountsUpdatePhoneNumberProfileCountryConsentsConsentV1Input>
)
