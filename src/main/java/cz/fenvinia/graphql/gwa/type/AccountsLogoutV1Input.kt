/*
 * Carries only the deviceId string, written as a single JSON field.
 */
package cz.fenvinia.graphql.gwa.type

data class AccountsLogoutV1Input(
  val deviceId: String
)
