/*
 * Maps a drop-off confirmation or a pickup to "completed" and a cancel to "cancelled"; every other
 * event yields null.
 */
package cz.fenvinia.zbox_presentation.zbox.interaction

import cz.fenvinia.zbox_presentation.zbox.model.view.ZboxEvent
import cz.fenvinia.zbox_presentation.zbox.model.view.ZboxUiEvent

internal fun ZboxEvent.toOutcome(): String? = when (this) {
    is ZboxUiEvent.ConfirmPackageDroppedOff -> "completed"
    is ZboxUiEvent.PacketPickedUp -> "completed"
    is ZboxUiEvent.Cancel -> "cancelled"
    else -> null
}
