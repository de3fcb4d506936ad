/*
 * Holds four required, non-null identifiers sent as input when cancelling a ZBox drop-off
 * reservation.
 */
package cz.fenvinia.graphql.gwd.type

import kotlin.Long

data class ZBoxDropOffCancelReservationV2Input(
  val actorId: String,
  val deviceId: String,
  val packageId: Long,
  val packetId: String
)
