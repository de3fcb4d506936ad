/*
 * Holds the same identifiers as the pre-reservation input, plus a required lockerSlotSize string.
 */
package cz.fenvinia.graphql.gwd.type

import kotlin.Long

data class ZBoxDropOffReserveLockerSlotV2Input(
  val actorId: String,
  val deviceId: String,
  val packageId: Long,
  val packetId: String,
  val lockerFriendlyName: String,
  val lockerSlotSize: String
)
