/*
 * Pairs a packet id with a branch id as one immutable, value-compared input.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class PacketsCanBeRedirectedToHomePointV1Input(val packetId: String, val branchId: String)
