package cz.fenvinia.graphql.gwd.type

import kotlin.Long

/**
 * Input for pre-reserving a locker slot.
 */
data class ZBoxDropOffPreReserveLockerSlotV1Input(
  val actorId: String,
  val deviceId: String,
  val packageId: Long,
  val packetId: String,
  val lockerFriendlyName: String,
)
