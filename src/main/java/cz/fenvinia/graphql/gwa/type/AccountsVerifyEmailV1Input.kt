/*
 * Carries deviceId, token and email as required strings for JSON serialisation.
 */
package cz.fenvinia.graphql.gwa.type

data class AccountsVerifyEmailV1Input(
  val deviceId: String,
  val token: String,
  val email: String
)
