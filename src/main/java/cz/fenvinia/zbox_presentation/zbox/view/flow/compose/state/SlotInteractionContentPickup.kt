/*
 * Renders the parcel pickup slot-interaction screen by inflating a view-binding layout inside
 * Compose and re-binding it from the current state, timer and callbacks each time the update block
 * runs. The update block hands the state to the binding and sets the app bar title, close handler
 * and countdown text. It then wires the primary and secondary buttons so that a click is forwarded
 * as an event only when that action is enabled. A ComposeView nested in the layout draws the box
 * slot grid, with an optional tertiary action button below it. All user input leaves through
 * onEvent or onClose, and nothing is stored here.
 */
package cz.fenvinia.zbox_presentation.zbox.view.flow.compose.state

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidViewBinding

import cz.fenvinia.core.util.TimerState
import cz.fenvinia.core_ui.components.VerticalSpacer
import cz.fenvinia.core_ui.legacy_components.LegacySecondaryButtonWithLeadingIcon
import cz.fenvinia.core_ui.theme.SyralinTheme
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.profile_presentation.debug.screens.zbox.compose.component.SyralinZboxSlot
import cz.fenvinia.profile_presentation.debug.screens.zbox.model.ZBoxWithActiveSlotLayoutModel
import cz.fenvinia.zbox_presentation.R
import cz.fenvinia.zbox_presentation.databinding.FragmentZboxPackagePickupSlotInteractionV2Binding
import cz.fenvinia.zbox_presentation.zbox.model.view.UiState
import cz.fenvinia.zbox_presentation.zbox.model.view.ZboxUiEvent
import cz.fenvinia.zbox_presentation.zbox.utils.setEnabledState

import timber.log.Timber

@Composable
fun SlotInteractionContentPickup(
    state: UiState.SlotInteractionState,
    timer: TimerState,
    onEvent: (ZboxUiEvent) -> Unit,
    onClose: () -> Unit,
) {
    // The title is resolved here because stringResource is composable and cannot be called inside
    // the non-composable update lambda.
    val title = stringResource(state.stateData.toolbarTitle)
    AndroidViewBinding(
        FragmentZboxPackagePickupSlotInteractionV2Binding::inflate,
        update = {
            apply {
                // The whole state goes to the binding first, and the individual views below are
                // then set on top of it.
                setUiState(state)
                toolbar.title.text = title
                toolbar.toolbar.setNavigationOnClickListener {
                    onClose()
                }
                // The countdown text is only written while remaining is non-null, so otherwise the
                // view keeps whatever text it last had.
                timer.remaining?.let {
                    toolbar.timerText.text = timer.timeText
                }

                // When primaryAction is null, nothing here touches the button, so its appearance
                // and listener stay as last set. A disabled action still gets a listener, but its
                // click only logs.
                state.stateData.actionPrimary?.let { pickupPrimaryAction ->
                    openDrawerButton.setEnabledState(pickupPrimaryAction.isEnabled)
                    openDrawerButton.setOnClickListener {
                        if (pickupPrimaryAction.isEnabled) {
                            Timber.i("Primary action is enabled, calling primary action: $pickupPrimaryAction")
                            onEvent(pickupPrimaryAction)
                        } else {
                            Timber.i("Primary action is disabled")
                        }
                    }
                }
                // Unlike the primary button, the secondary button's appearance is not changed
                // here, and the enabled check happens only at click time.
                state.stateData.actionSecondary?.let { pickupSecondaryAction ->
                    cancelButton.setOnClickListener {
                        if (pickupSecondaryAction.isEnabled) {
                            Timber.i("Secondary action is enabled, calling secondary action: $pickupSecondaryAction")
                            onEvent(pickupSecondaryAction)
                        } else {
                            Timber.i("Secondary action is disabled")
                        }
                    }
                }

                // The inner composition is tied to the view tree lifecycle, so it survives detach
                // and reattach and is released when that lifecycle is destroyed.
                composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                // setContent runs on every update and replaces the inner content, so the slot grid
                // always reflects the latest state.
                composeView.setContent {
                    SyralinTheme {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth(),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // Slots are highlighted when the tertiary action is absent or disabled
                            // and the layout allows it. For example, null gives null != false,
                            // which is true; enabled gives false != false, which is false;
                            // disabled gives true.
                            SyralinZboxSlot(
                                zboxLayout = state.zboxLayout,
                                highlightEnabledSlots = state.stateData.actionTertiary?.isEnabled?.not() != false && state.zboxLayout.canHighlightSlots,
                                content = {
                                    state.stateData.actionTertiary?.let { pickupTertiaryAction ->
                                        VerticalSpacer(MaterialTheme.spacing.medium)

                                        // The button receives isEnabled, and its action sends the
                                        // event without checking the flag again here.
                                        LegacySecondaryButtonWithLeadingIcon(
                                            painter = painterResource(R.drawable.ic_tertiary_action),
                                            enabled = pickupTertiaryAction.isEnabled,
                                            onClick = {
                                                Timber.d("Tertiary action clicked")
                                                onEvent(pickupTertiaryAction)
                                            },
                                            text = stringResource(pickupTertiaryAction.buttonTitle),
                                        )
                                    }
                                },
                            )
                        }
                    }
                }
            }
        },
    )
}

/** Slots can be highlighted once the locker's layout is known. */
private val ZBoxWithActiveSlotLayoutModel.canHighlightSlots: Boolean
    get() = zboxLayout.isNotEmpty()
