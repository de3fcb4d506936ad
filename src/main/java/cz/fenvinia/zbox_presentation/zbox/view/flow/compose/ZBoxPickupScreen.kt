/*
 * Chooses the pickup flow's Compose content from the current UiState, inside AppTheme. It mirrors
 * the drop-off screen but has only the picked-up, slot-interaction and fallback communication
 * branches.
 */
package cz.fenvinia.zbox_presentation.zbox.view.flow.compose

import androidx.compose.runtime.Composable
import cz.fenvinia.core.util.TimerState
import cz.fenvinia.core_ui.theme.AppTheme
import cz.fenvinia.zbox_presentation.zbox.model.view.UiState
import cz.fenvinia.zbox_presentation.zbox.model.view.ZboxUiEvent
import cz.fenvinia.zbox_presentation.zbox.view.flow.compose.state.ActionDoneContent
import cz.fenvinia.zbox_presentation.zbox.view.flow.compose.state.CommunicationContent
import cz.fenvinia.zbox_presentation.zbox.view.flow.compose.state.SlotInteractionContentPickup

@Composable
fun pickupScreen(
    state: UiState?,
    timer: TimerState,
    debugMessage: String,
    onEvent: (ZboxUiEvent) -> Unit,
    onClose: () -> Unit,
) {
    // A null state renders nothing, so the screen stays empty until a state exists.
    if (state == null) return
    AppTheme {
        pickupScreenContent(state, timer, onEvent, onClose, debugMessage)
    }
}

@Composable
private fun pickupScreenContent(
    state: UiState,
    timer: TimerState,
    onEvent: (ZboxUiEvent) -> Unit,
    onClose: () -> Unit,
    debugMessage: String,
) {
    // Any state other than the two checked types, including drop-off ones, goes to
    // communicationContent along with the debug message.
    when (state) {
        is UiState.PackagePickedUp -> ActionDoneContent(state, timer, onEvent, onClose)
        is UiState.SlotInteractionState -> SlotInteractionContentPickup(state, timer, onEvent, onClose)
        else -> CommunicationContent(state, debugMessage, onEvent, onClose)
    }
}
