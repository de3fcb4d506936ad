/*
 * Holds four required, non-null identifiers sent as input when changing a ZBox drop-off
 * reservation.
 */
package cz.fenvinia.graphql.gwd.type

import kotlin.Long

data class ZBoxDropOffChangeReservationV2Input(
  val actorId: String,
  val deviceId: String,
  val packageId: Long,
  val packetId: String
)
