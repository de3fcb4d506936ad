/*
 * Groups the six required values describing one recent recipient into a single immutable input
 * value.
 */
package cz.fenvinia.graphql.gwd.type

/**
 * Data class equality and copy cover all six fields.
 */
data class PacketsAddRecentRecipientV1Input(
  val name: String,
  val email: String,
  val phone: String,
  val branchId: String,
  val deliveryType: PacketsAddRecentRecipientDeliveryTypeV1Input,
  val deliveryAddress: PacketsAddRecentRecipientDeliveryAddressV1PayloadInput,
)
