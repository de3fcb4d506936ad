/*
 * Immutable input value of four required non-null strings, with equality and copy supplied by the
 * data class.
 */
package cz.fenvinia.graphql.gwa.type

data class AccountsLoginToPhoneNumberV1Input(
  val deviceId: String,
  val token: String,
  val email: String,
  val phoneNumber: String
)
