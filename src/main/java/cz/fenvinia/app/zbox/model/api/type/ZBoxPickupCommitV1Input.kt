/*
 * Carries the pickup-commit input as six required non-null fields; lockerId and shipmentId are
 * Int, packetId and barcode are Long.
 */
package cz.fenvinia.app.zbox.model.api.type

import kotlin.Long
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ZBoxPickupCommitV1Input(
  public val actorId: String,
  public val deviceId: String,
  public val lockerId: Int,
  public val shipmentId: Int,
  public val packetId: Long,
  public val barcode: Long,
)
