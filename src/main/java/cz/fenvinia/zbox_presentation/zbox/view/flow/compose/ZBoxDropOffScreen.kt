/*
 * Chooses the drop-off flow's Compose content from the current UiState, inside AppTheme. Each
 * handled state type gets its own content function, and the callbacks are passed through
 * unchanged. Choosing a box and a slot size each have a dedicated callback, while other actions go
 * through onEvent. States without a dedicated branch fall through to the communication content,
 * the only one that receives the debug message.
 */
package cz.fenvinia.zbox_presentation.zbox.view.flow.compose

import androidx.compose.runtime.Composable
import cz.fenvinia.core.util.TimerState
import cz.fenvinia.core_ui.theme.AppTheme
import cz.fenvinia.zbox_presentation.zbox.model.view.UiState
import cz.fenvinia.zbox_presentation.zbox.model.view.ZBoxGenericDescriptionModel
import cz.fenvinia.zbox_presentation.zbox.model.view.ZBoxSlotSizeCapacity
import cz.fenvinia.zbox_presentation.zbox.model.view.ZboxUiEvent
import cz.fenvinia.zbox_presentation.zbox.view.flow.compose.state.ActionDoneContent
import cz.fenvinia.zbox_presentation.zbox.view.flow.compose.state.CommunicationContent
import cz.fenvinia.zbox_presentation.zbox.view.flow.compose.state.SlotInteractionContentDropOff
import cz.fenvinia.zbox_presentation.zbox.view.flow.compose.state.SlotSizeContent
import cz.fenvinia.zbox_presentation.zbox.view.flow.compose.state.ZBoxSelectionContent

@Composable
fun dropOffScreen(
    state: UiState?,
    timer: TimerState,
    debugMessage: String,
    onEvent: (ZboxUiEvent) -> Unit,
    onZBoxSelected: (ZBoxGenericDescriptionModel) -> Unit,
    onSlotSizeSelected: (ZBoxGenericDescriptionModel, ZBoxSlotSizeCapacity) -> Unit,
    onClose: () -> Unit,
) {
    // A null state draws nothing, not even the theme, so the screen stays blank until the first
    // state arrives.
    if (state == null) return
    AppTheme {
        // The arguments are reordered here, with debugMessage moved to the end of the private
        // signature.
        dropOffScreenContent(state, timer, onEvent, onClose, onZBoxSelected, onSlotSizeSelected, debugMessage)
    }
}

@Composable
private fun dropOffScreenContent(
    state: UiState,
    timer: TimerState,
    onEvent: (ZboxUiEvent) -> Unit,
    onClose: () -> Unit,
    onZBoxSelected: (ZBoxGenericDescriptionModel) -> Unit,
    onSlotSizeSelected: (ZBoxGenericDescriptionModel, ZBoxSlotSizeCapacity) -> Unit,
    debugMessage: String,
) {
    // The first matching is-check wins, and else catches every remaining state.
    when (state) {
        is UiState.ZBoxPackageDroppedOff -> ActionDoneContent(state, timer, onEvent, onClose)
        is UiState.DropOffDiscoveredZBoxes -> ZBoxSelectionContent(state, onZBoxSelected, onClose)
        is UiState.DropOffSelectSlotSize -> SlotSizeContent(state, onSlotSizeSelected, onClose)
        is UiState.SlotInteractionState -> SlotInteractionContentDropOff(state, timer, onEvent, onClose)
        else -> CommunicationContent(state, debugMessage, onEvent, onClose)
    }
}
