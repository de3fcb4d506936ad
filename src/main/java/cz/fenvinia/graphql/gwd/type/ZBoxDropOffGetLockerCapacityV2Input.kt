/*
 * Carries two non-null strings identifying the locker and packet for a capacity lookup.
 */
package cz.fenvinia.graphql.gwd.type

data class ZBoxDropOffGetLockerCapacityV2Input(
  val lockerFriendlyName: String,
  val packetId: String
)
