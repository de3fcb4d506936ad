package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred

/**
 * @property packetId - Id of packet.
 */
@StabilityInferred(parameters = 0)
data class PacketsDeletePacketByIdV1Input(val packetId: String)
