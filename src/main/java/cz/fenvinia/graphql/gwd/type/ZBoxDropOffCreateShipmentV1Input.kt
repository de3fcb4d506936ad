/*
 * Holds the input for creating a ZBox drop-off shipment: four required identifiers plus an
 * optional locker friendly name.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.Optional
import kotlin.Long

data class ZBoxDropOffCreateShipmentV1Input(
   val actorId: String,
   val deviceId: String,
   val packageId: Long,
   val packetId: Long,
   val lockerFriendlyName: Optional<String?>
) {
  override fun toString(): String =
      "ZBoxDropOffCreateShipmentV1Input(actorId=$actorId, deviceId=$deviceId, packageId=$packageId, packetId=$packetId, lockerFriendlyName=$lockerFriendlyName)"
}
