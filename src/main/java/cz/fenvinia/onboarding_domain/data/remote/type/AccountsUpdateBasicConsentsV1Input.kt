/*
 * Input for updating basic consents: device id, country, language and the list of consent entries.
 */
package cz.fenvinia.onboarding_domain.data.remote.type

data class AccountsUpdateBasicConsentsV1Input(
  val deviceId: String,
  val country: String,
  val language: String,
  val consents: List<AccountsUpdateBasicConsentsConsentV1Input>,
)
