/*
 * Holds the arguments for a locker capacity query: a required friendly name and a packet ID that
 * can be left out or sent as null.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.Optional

data class ZBoxDropOffGetLockerCapacityV1Input(
  /**
   * Locker friendly name
   */
  public val friendlyName: String,
  /**
   * Packet ID
   */
  public val packetId: Optional<kotlin.Long?>,
)
