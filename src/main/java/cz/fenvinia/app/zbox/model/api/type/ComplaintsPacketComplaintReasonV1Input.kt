/*
 * Input holding one required barcode, compared by value as a data class.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ComplaintsPacketComplaintReasonV1Input(
  val barcode: String,
)
