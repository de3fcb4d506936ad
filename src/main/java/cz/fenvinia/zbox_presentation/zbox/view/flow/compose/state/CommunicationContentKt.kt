/*
 * Renders the pickup-communication screen by inflating a data-binding layout inside Compose and
 * re-binding it on each recomposition. The state, the text and the toolbar close action go into
 * the views, and two buttons forward the state's first and second events.
 */
package cz.fenvinia.zbox_presentation.zbox.view.flow.compose.state

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidViewBinding
import cz.fenvinia.zbox_presentation.databinding.FragmentZboxPackagePickupCommunicationV2Binding
import cz.fenvinia.zbox_presentation.zbox.model.view.UiState
import cz.fenvinia.zbox_presentation.zbox.model.view.ZboxUiEvent

@Composable
internal fun CommunicationContent(
    state: UiState,
    debugMessage: String,
    onEvent: (ZboxUiEvent) -> Unit,
    onClose: () -> Unit,
) {
    // Resolved outside the update block because stringResource can only be called from composable
    // code.
    val title = stringResource(state.stateData.toolbarTitle)
    AndroidViewBinding(factory = FragmentZboxPackagePickupCommunicationV2Binding::inflate) {
        bindCommunicationView(state, debugMessage, title, onClose, onEvent)
    }
}

private fun FragmentZboxPackagePickupCommunicationV2Binding.bindCommunicationView(
    state: UiState,
    communicationText: String,
    title: String,
    onClose: () -> Unit,
    onEvent: (ZboxUiEvent) -> Unit,
) {
    setUiState(state)
    // The debugMessage argument is what appears here as the communication text.
    setCommunicationText(communicationText)

    appbarCloseBinding.toolbar.run {
        this.title = title
        setNavigationOnClickListener { onClose() }
    }

    // A null event leaves the button click without effect.
    primaryButton.setOnClickListener {
        val event = state.stateData.actionPrimary
        if (event != null) {
            onEvent(event)
        }
    }

    secondaryButton.setOnClickListener {
        val event = state.stateData.actionSecondary
        if (event != null) {
            onEvent(event)
        }
    }
}
