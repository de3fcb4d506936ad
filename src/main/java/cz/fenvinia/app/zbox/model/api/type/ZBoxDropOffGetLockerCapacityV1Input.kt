/*
 * Carries the locker-capacity query input; packet_id defaults to Optional.Absent, so it is omitted
 * unless set, while Present(null) sends null.
 */
package cz.fenvinia.app.zbox.model.api.type

import kotlin.Long
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

@StabilityInferred(parameters = 0)
data class ZBoxDropOffGetLockerCapacityV1Input(
  public val lockerFriendlyName: String,
  public val packet_id: Optional<Long?> = Optional.Absent,
)
