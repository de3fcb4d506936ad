/*
 * Input value holding two required strings, with equals, hashCode and copy supplied by the data
 * class.
 */
package cz.fenvinia.graphql.gwa.type

data class AccountsRegisterPushTokenV1Input(
  val deviceId: String,
  val pushToken: String
)
