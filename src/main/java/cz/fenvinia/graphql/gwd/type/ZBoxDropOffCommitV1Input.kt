/*
 * Holds the GraphQL input for committing a ZBox drop-off; all six fields are required, with
 * non-null values.
 */
package cz.fenvinia.graphql.gwd.type

import kotlin.Long

data class ZBoxDropOffCommitV1Input(
  val actorId: String,
  val deviceId: String,
  val lockerId: Int,
  val shipmentId: Int,
  val packetId: Long,
  val barcode: Long
) {
  /**
   * Prints every field in declaration order, the barcode included.
   */
  override fun toString(): String =
      "ZBoxDropOffCommitV1Input(actorId=$actorId, deviceId=$deviceId, lockerId=$lockerId, shipmentId=$shipmentId, packetId=$packetId, barcode=$barcode)"
}
