/*
 * Holds the non-null pickup commit identifiers, where lockerId is an Int and shipmentId and
 * barcode are Long.
 */
package cz.fenvinia.graphql.gwd.type

import kotlin.Long

data class ZBoxPickupCommitV2Input(
  val actorId: String,
  val deviceId: String,
  val lockerId: Int,
  val shipmentId: Long,
  val packetId: String,
  val barcode: Long
)
