/*
 * Holds six required identifiers, including locker and barcode, sent when committing a drop-off.
 */
package cz.fenvinia.graphql.gwd.type

import kotlin.Long

data class ZBoxDropOffCommitV2Input(
  val actorId: String,
  val deviceId: String,
  val lockerId: Int,
  val shipmentId: Long,
  val packetId: String,
  val barcode: Long
)
