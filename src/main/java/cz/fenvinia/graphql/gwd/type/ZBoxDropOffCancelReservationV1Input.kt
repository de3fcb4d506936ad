package cz.fenvinia.graphql.gwd.type

data class ZBoxDropOffCancelReservationV1Input(
  val actorId: String,
  val deviceId: String,
  val package_id: Long,
  val packet_id: Long
) {
  /**
   * This overrides the data class toString, so a new constructor property shows here only if
   * added.
   */
  override fun toString(): String =
      "ZBoxDropOffCancelReservationV1Input(actorId=$actorId, deviceId=$deviceId, package_id=$package_id, packet_id=$packet_id)"
}
