/*
 * Carries three required strings, deviceId, refreshToken and token, each written as JSON.
 */
package cz.fenvinia.graphql.gwa.type

data class AccountsRefreshPhoneNumberTokenV1Input(
  val deviceId: String,
  val refreshToken: String,
  val token: String
)
