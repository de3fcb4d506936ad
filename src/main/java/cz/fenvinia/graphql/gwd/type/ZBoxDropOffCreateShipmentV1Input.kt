package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.Optional

/**
 * In lockerFriendlyName, Optional.Absent omits the field from the request, while Present(null)
 * sends an explicit null.
 */
data class ZBoxDropOffCreateShipmentV1Input(
   val actorId: String,
   val deviceId: String,
   val package_id: Long,
   val packet_id: Long,
   val lockerFriendlyName: Optional<Any?>
) {
  override fun toString(): String =
      "ZBoxDropOffCreateShipmentV1Input(actorId=$actorId, deviceId=$deviceId, package_id=$package_id, packet_id=$packet_id, lockerFriendlyName=$lockerFriendlyName)"
}
