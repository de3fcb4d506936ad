/*
 * Holds four mutable, non-null values; the data class supplies equals, hashCode and copy.
 */
package cz.fenvinia.graphql.gwd.type

data class PaymentsSimplePayFinalizeCardForCreatePacketV1Input(
  var packetId: String,
  var transactionId: String,
  var isSuccessful: Boolean,
  var resultUrlFragment: String
)
