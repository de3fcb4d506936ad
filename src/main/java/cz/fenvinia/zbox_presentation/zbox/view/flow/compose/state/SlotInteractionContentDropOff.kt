/*
 * Shows the drop-off slot interaction screen by inflating a view-binding layout inside Compose and
 * filling it from the current slot interaction state. On each update the binding gets the state,
 * title, countdown text and click listeners for the primary and cancel buttons. A nested
 * ComposeView inside that layout shows the slot, with an optional tertiary icon button beside it.
 * Every click goes out through onEvent, except the toolbar navigation, which calls onClose.
 */
package cz.fenvinia.zbox_presentation.zbox.view.flow.compose.state

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidViewBinding
import cz.fenvinia.core.util.TimerState
import cz.fenvinia.core_ui.components.SpacerVer
import cz.fenvinia.core_ui.legacy_components.LegacySecondaryButtonWithLeadingIcon
import cz.fenvinia.core_ui.theme.AppTheme
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.profile_presentation.debug.screens.zbox.compose.component.SyralinZboxSlot
import cz.fenvinia.profile_presentation.debug.screens.zbox.model.ZBoxWithActiveSlotLayoutModel
import cz.fenvinia.zbox_presentation.R
import cz.fenvinia.zbox_presentation.databinding.FragmentZboxPackageDropOffSlotInteractionV2Binding
import cz.fenvinia.zbox_presentation.zbox.model.view.UiState
import cz.fenvinia.zbox_presentation.zbox.model.view.ZboxUiEvent
import cz.fenvinia.zbox_presentation.zbox.utils.setEnabledState
import timber.log.Timber

@Composable
fun SlotInteractionContentDropOff(
    state: UiState.SlotInteractionState,
    timer: TimerState,
    onEvent: (ZboxUiEvent) -> Unit,
    onClose: () -> Unit
) {
    // The title is resolved here because stringResource needs a composable scope, which the update
    // lambda does not have.
    val title = stringResource(id = state.stateData.toolbarTitle)

    // The factory inflates the layout once, while update runs again on each recomposition, so
    // every listener set below replaces the one from the previous state.
    AndroidViewBinding(
        factory = FragmentZboxPackageDropOffSlotInteractionV2Binding::inflate,
        update = {
            this.configureBinding(
                state = state,
                title = title,
                timer = timer,
                onClose = onClose,
                onEvent = onEvent
            )
        }
    )
}

private fun FragmentZboxPackageDropOffSlotInteractionV2Binding.configureBinding(
    state: UiState.SlotInteractionState,
    title: String,
    timer: TimerState,
    onClose: () -> Unit,
    onEvent: (ZboxUiEvent) -> Unit
) {
    setUiState(state)
    appBarLayout.titleText.text = title
    appBarLayout.toolbar.setNavigationOnClickListener { onClose() }

    // The countdown text is written only while remaining is non-null, so a null value leaves the
    // previously shown text in place.
    timer.remaining?.let {
        appBarLayout.timeText.text = timer.timeText
    }
    // The click handler checks isEnabled on the event it captured, so a disabled event is only
    // logged and never reaches onEvent.
    state.stateData.actionPrimary?.let { primaryEvent ->
        confirmButton.setEnabledState(primaryEvent.isEnabled)
        confirmButton.setOnClickListener {
            if (primaryEvent.isEnabled) {
                Timber.d("Primary action is enabled, calling primary action: $primaryEvent")
                onEvent(primaryEvent)
            } else {
                Timber.d("Primary action is disabled")
            }
        }
    }
    // The cancel button gets no enabled styling; whether it acts depends only on the check inside
    // its listener.
    state.stateData.actionSecondary?.let { secondaryEvent ->
        cancelButton.setOnClickListener {
            if (secondaryEvent.isEnabled) {
                Timber.d("Secondary action is enabled, calling secondary action: $secondaryEvent")
                onEvent(secondaryEvent)
            } else {
                Timber.d("Secondary action is disabled")
            }
        }
    }

    composeView.apply {
        // The inner composition is disposed when the hosting view tree's lifecycle is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Calling setContent on each update replaces the inner content, so the slot layout always
        // shows the latest state.
        setContent {
            AppTheme {
                SlotInteractionLayout(state, onEvent)
            }
        }
    }
}

@Composable
private fun SlotInteractionLayout(
    state: UiState.SlotInteractionState,
    onEvent: (ZboxUiEvent) -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The slot is clickable only when the slot is available and no enabled tertiary event
        // exists. With an enabled tertiary event it is false; with none and an available slot it
        // is true.
        SyralinZboxSlot(
            zboxLayout = state.zboxLayout,
            highlightEnabledSlots = (
                state.stateData.actionTertiary?.isEnabled != true &&
                    state.zboxLayout.isSlotAvailable
                ),
            content = { TertiaryAction(state, onEvent) }
        )
    }
}

@Composable
private fun TertiaryAction(
    state: UiState.SlotInteractionState,
    onEvent: (ZboxUiEvent) -> Unit
) {
    // With no tertiary event, neither the spacer nor the button is shown.
    state.stateData.actionTertiary?.let { tertiaryEvent ->
        SpacerVer(MaterialTheme.spacing.medium)
        LegacySecondaryButtonWithLeadingIcon(
            enabled = tertiaryEvent.isEnabled,
            painter = painterResource(id = R.drawable.b),
            text = stringResource(id = tertiaryEvent.buttonTitle),
            onClick = {
                Timber.d("Tertiary action clicked")
                onEvent(tertiaryEvent)
            }
        )
    }
}

/** The active slot is one of the locker's slots. */
private val ZBoxWithActiveSlotLayoutModel.isSlotAvailable: Boolean
    get() = activeSlotIndex >= 0 && zboxLayout.isNotEmpty()
