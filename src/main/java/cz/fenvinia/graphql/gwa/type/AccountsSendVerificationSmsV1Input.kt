package cz.fenvinia.graphql.gwa.type

/**
 * The consents list is required, though it may be empty.
 */
data class AccountsSendVerificationSmsV1Input(
  val deviceId: String,
  val token: String,
  val email: String,
  val phoneNumber: String,
  val country: String,
  val language: String,
  val consents: List<LegalConsentsV1Input>
)
