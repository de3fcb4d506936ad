/*
 * Bundles a packet identifier with the chosen payment type as input for a payment competition data
 * request.
 */
package cz.fenvinia.app.zbox.model.api.type

@Suppress("EnumEntryName", "RedundantVisibilityModifier")
data class PaymentsCompetitionDataV1Input(
  val packetId: String,
  val paymentType: PaymentsCompetitionDataTypeV1Input,
)
