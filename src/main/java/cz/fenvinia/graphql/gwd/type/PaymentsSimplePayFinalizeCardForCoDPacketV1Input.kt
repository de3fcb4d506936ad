/*
 * Carries four required, mutable values; equality and copy come from the data class.
 */
package cz.fenvinia.graphql.gwd.type

data class PaymentsSimplePayFinalizeCardForCoDPacketV1Input(
  var packetId: String,
  var transactionId: String,
  var isSuccessful: Boolean,
  var resultUrlFragment: String
)
