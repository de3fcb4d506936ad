/*
 * Carries the four identifiers for the ZBox drop-off cancel-reservation input; every field is
 * required.
 */
package cz.fenvinia.graphql.gwd.type

import kotlin.Long

data class ZBoxDropOffCancelReservationV1Input(
  val actorId: String,
  val deviceId: String,
  val packageId: Long,
  val packetId: Long
) {
  /**
   * Lists all four fields in declaration order.
   */
  override fun toString(): String =
      "ZBoxDropOffCancelReservationV1Input(actorId=$actorId, deviceId=$deviceId, packageId=$packageId, packetId=$packetId)"
}
