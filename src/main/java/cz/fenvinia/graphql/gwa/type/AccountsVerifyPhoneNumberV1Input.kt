/*
 * Input value of five required non-null strings, with structural equality and copy supplied by the
 * data class.
 */
package cz.fenvinia.graphql.gwa.type

data class AccountsVerifyPhoneNumberV1Input(
  val deviceId: String,
  val token: String,
  val email: String,
  val phoneNumber: String,
  val smsVerificationCode: String
)
