/*
 * Carries three strings, written out as JSON fields deviceId, country and language.
 */
package cz.fenvinia.graphql.gwa.type

data class AccountsGetBasicConsentsV1Input(
  val deviceId: String,
  val country: String,
  val language: String
)
