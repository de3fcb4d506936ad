package cz.fenvinia.graphql.gwa.type

/**
 * All four fields are required.
 */
data class AccountsUpdateBasicConsentsV1Input(
  val deviceId: String,
  val country: String,
  val language: String,
  val consents: List<AccountsUpdateBasicConsentsConsentV1Input>
)
