/*
 * Holds a barcode, a delivery password and a deeplink flag as one immutable value with field-wise
 * equality.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class PacketsAssignPacketV1Input(val barcode: String, val deliveryPassword: String,
    val isDeeplink: Boolean)
