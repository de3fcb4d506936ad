/*
 * Renders the finished-action screen by inflating a data-binding layout inside Compose and
 * re-binding it on every recomposition. ActionDoneContent resolves the title, then
 * bindActionDoneView pushes the state, timer text, progress and the toolbar close action into the
 * views. It also routes the three buttons to the state's first, second and third events.
 */
package cz.fenvinia.zbox_presentation.zbox.view.flow.compose.state

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidViewBinding
import cz.fenvinia.core.util.TimerState
import cz.fenvinia.zbox_presentation.databinding.FragmentZboxPackageActionDoneV2Binding
import cz.fenvinia.zbox_presentation.zbox.model.view.UiState
import cz.fenvinia.zbox_presentation.zbox.model.view.ZboxUiEvent

@Composable
internal fun ActionDoneContent(
    state: UiState,
    timer: TimerState,
    onEvent: (ZboxUiEvent) -> Unit,
    onClose: () -> Unit,
) {
    // stringResource is composable, so the title has to be resolved here rather than inside the
    // AndroidViewBinding update block, which is not composable.
    val title = stringResource(state.stateData.toolbarTitle)
    AndroidViewBinding(factory = FragmentZboxPackageActionDoneV2Binding::inflate) {
        bindActionDoneView(state, title, timer, onClose, onEvent)
    }
}

private fun FragmentZboxPackageActionDoneV2Binding.bindActionDoneView(
    state: UiState,
    title: String,
    timer: TimerState,
    onClose: () -> Unit,
    onEvent: (ZboxUiEvent) -> Unit,
) {
    setUiState(state)
    // The loading flag is true only when a third button event exists and its isEnabled is true; a
    // null event yields false.
    setLoading(state.stateData.actionTertiary?.isEnabled == true)

    appBarLayout.toolbar.run {
        this.title = title
        setNavigationOnClickListener { onClose() }
    }

    titleText.text = timer.timeText
    // The fraction is scaled and truncated, so a progress of 0.456 becomes 45.
    progressIndicator.progress = (timer.progress * 100).toInt()

    // Listeners are re-set on each update and read the state captured in that pass; a null event
    // makes the click do nothing.
    cancelButton.setOnClickListener {
        val event = state.stateData.actionPrimary
        if (event != null) {
            onEvent(event)
        }
    }

    doneButton.setOnClickListener {
        val event = state.stateData.actionSecondary
        if (event != null) {
            onEvent(event)
        }
    }

    confirmButton.setOnClickListener {
        val event = state.stateData.actionTertiary
        if (event != null) {
            onEvent(event)
        }
    }
}
