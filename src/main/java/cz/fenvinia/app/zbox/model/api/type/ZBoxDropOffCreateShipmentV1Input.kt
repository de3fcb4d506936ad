/*
 * Immutable identifier input; lockerFriendlyName defaults to Optional.Absent, so Apollo leaves it
 * out unless set.
 */
package cz.fenvinia.app.zbox.model.api.type

import kotlin.Long
import com.apollographql.apollo3.api.Optional

data class ZBoxDropOffCreateShipmentV1Input(
    val actorId: String,
    val deviceId: String,
    val package_id: Long,
    val packet_id: Long,
    val lockerFriendlyName: Optional<String?> = Optional.Absent,
)
