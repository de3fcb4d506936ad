/*
 * Groups the six required values sent when committing a pickup; no field has a default value.
 */
package cz.fenvinia.graphql.gwd.type

import kotlin.Long

data class ZBoxPickupCommitV1Input(
  val actorId: String,
  val deviceId: String,
  val lockerId: Int,
  val shipmentId: Int,
  val packetId: Long,
  val barcode: Long,
)
