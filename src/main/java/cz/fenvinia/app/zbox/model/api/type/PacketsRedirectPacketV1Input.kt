/*
 * Pairs a packet id with a branch id; equality compares both fields.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class PacketsRedirectPacketV1Input(val packetId: String, val branchId: String)
