/*
 * Pairs a packetId with a PaymentsCompetitionDataTypeV1Input payment type.
 */
package cz.fenvinia.graphql.gwd.type

data class PaymentsCompetitionDataV1Input(
  val packetId: String,
  val paymentType: PaymentsCompetitionDataTypeV1Input,
)
