package cz.fenvinia.graphql.gwd.type

/**
 * Input for the Reserve locker slot.
 */
data class ZBoxDropOffReserveLockerSlotV1Input(
  val actorId: String,
  val deviceId: String,
  val package_id: Long,
  val packet_id: Long,
  val lockerFriendlyName: String,
  val lockerSlotSize: String,
)
