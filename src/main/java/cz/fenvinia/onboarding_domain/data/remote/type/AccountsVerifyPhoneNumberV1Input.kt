/*
 * Input for phone verification: device id, token, email, phone number and the SMS verification
 * code.
 */
package cz.fenvinia.onboarding_domain.data.remote.type

data class AccountsVerifyPhoneNumberV1Input(
  val deviceId: String,
  val token: String,
  val email: String,
  val phoneNumber: String,
  val smsVerificationCode: String,
)
