/*
 * Wraps one packet id in a value-compared, immutable data class.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class PacketsRedirectParametersV1Input(val packetId: String)
