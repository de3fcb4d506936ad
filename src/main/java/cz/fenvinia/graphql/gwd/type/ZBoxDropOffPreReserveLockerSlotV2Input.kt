/*
 * Carries five non-null identifiers for slot pre-reservation, and only packageId is numeric.
 */
package cz.fenvinia.graphql.gwd.type

import kotlin.Long

data class ZBoxDropOffPreReserveLockerSlotV2Input(
  val actorId: String,
  val deviceId: String,
  val packageId: Long,
  val packetId: String,
  val lockerFriendlyName: String
)
