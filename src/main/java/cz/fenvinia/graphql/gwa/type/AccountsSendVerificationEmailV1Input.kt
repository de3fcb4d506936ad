/*
 * Input record of five required strings plus one Apollo Optional, which can be left absent, sent
 * as null or given a value.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.Optional

data class AccountsSendVerificationEmailV1Input(
  val deviceId: String,
  val country: String,
  val language: String,
  val email: String,
  val gReCaptchaToken: String,
  val gReCaptchaVersion: Optional<String?>
)
