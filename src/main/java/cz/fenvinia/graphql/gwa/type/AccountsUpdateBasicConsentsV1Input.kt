package cz.fenvinia.graphql.gwa.type

/**
 * All four fields are required, and the elements of consents are untyped and nullable.
 */
data class AccountsUpdateBasicConsentsV1Input(
  val deviceId: String,
  val country: String,
  val language: String,
  val consents: List<Any?>
)
