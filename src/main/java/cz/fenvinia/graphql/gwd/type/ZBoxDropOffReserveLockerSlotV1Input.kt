package cz.fenvinia.graphql.gwd.type

import kotlin.Long

/**
 * Input for the Reserve locker slot.
 */
data class ZBoxDropOffReserveLockerSlotV1Input(
  val actorId: String,
  val deviceId: String,
  val packageId: Long,
  val packetId: Long,
  val lockerFriendlyName: String,
  val lockerSlotSize: String,
)
