/*
 * Carries the slot-reservation input as six non-null fields with no defaults, so every value must
 * be supplied when constructing it.
 */
package cz.fenvinia.app.zbox.model.api.type

import kotlin.Long
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ZBoxDropOffReserveLockerSlotV1Input(
  public val actorId: String,
  public val deviceId: String,
  public val package_id: Long,
  public val packet_id: Long,
  public val lockerFriendlyName: String,
  public val lockerSlotSize: String,
)
