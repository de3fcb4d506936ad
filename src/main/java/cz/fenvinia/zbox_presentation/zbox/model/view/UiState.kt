/*
 * Models the drop-off and pickup screens of the Z-BOX flow as an immutable state machine. Each
 * UiState carries the StateData that drives its screen (toolbar, icon, texts, up to three actions,
 * and loading and door flags) and StateMetadata for error reporting. onEvent returns the next
 * state for an incoming ZboxEvent, so a holder replaces its current state with the result on every
 * SDK, network or UI event and no state mutates itself. A typical drop-off runs Initial,
 * SearchingZBox, DropOffDiscoveredZBoxes, DropOffSelectSlotSize, ConnectingToZBox, OpeningZBox,
 * ZBoxWaitingForPacketInsertionDropOff and ZBoxPackageDroppedOff. Events a state does not match
 * itself are passed on to dropOffOnEvent or pickupOnEvent, and precondition events go through
 * PreconditionState.fromEvent.
 */
package cz.fenvinia.zbox_presentation.zbox.model.view

import cz.fenvinia.core.common.PermissionHelper
import cz.fenvinia.profile_presentation.debug.screens.zbox.model.ZBoxWithActiveSlotLayoutModel
import cz.fenvinia.zbox_domain.model.api.DropOffFlowErrorCode
import cz.fenvinia.zbox_domain.model.api.PickupFlowErrorCode
import cz.fenvinia.zbox_domain.model.sdk.ZBoxBoxState
import cz.fenvinia.zbox_domain.model.sdk.ZBoxCommandEvent
import cz.fenvinia.zbox_domain.model.sdk.ZboxError
import cz.fenvinia.zbox_presentation.R
import timber.log.Timber

/**
 * Root of the sealed hierarchy, so every `when` over UiState in this package can be exhaustive.
 * Most states also implement DropOffUiState or PickupUiState, and some implement both, which marks
 * which flow a state can appear in.
 */
sealed interface UiState {

    /**
     * Values are built in each state's initializer from its constructor properties, so a new state
     * instance is the only way to change what the screen shows.
     */
    val stateData: StateData

    /**
     * Defaults to an empty StateMetadata; error states fill zboxAdditionalInfo with the flow error
     * code and, where one is given, the SDK error.
     */
    val metadata: StateMetadata

    /**
     * Pure transition: builds or picks the next state from this one and the event. Returning
     * `this` means the event left the screen unchanged.
     */
    fun onEvent(event: ZboxEvent): UiState

    /**
     * Drop-off error reached from SearchingZBox on ZboxEvent.ZboxIsFull. Every event is passed to
     * dropOffOnEvent, because the state has no transitions of its own.
     */
    object ZBoxIsFull : UiState, DropOffUiState {
        /**
         * Setting actionSecondary to null gives this screen a single action, OpenPackataBranchMap.
         */
        override val stateData = StateData(
            toolbarTitle = ZBoxFlowType.DropOff.toolbarTitle,
            iconRes = R.drawable.k,
            title = R.string.M,
            subtitle = R.string.L,
            actionPrimary = ZboxUiEvent.OpenPackataBranchMap,
            actionSecondary = null
        )
        /**
         * The flow error code is fixed to DropOffZBoxFull and no SDK error is attached, because an
         * object has no constructor input.
         */
        override val metadata = StateMetadata(
            zboxAdditionalInfo = DropOffErrorMetadata(flowErrorCode = DropOffFlowErrorCode.DropOffZBoxFull)
        )

        override fun onEvent(event: ZboxEvent): UiState = dropOffOnEvent(event)
    }

    /**
     * Data class, so two instances with the same sdkErrorCode and flowErrorCode compare equal.
     * Both codes go into the metadata.
     */
    data class DropOffZBoxTemporaryOutOfOrder(
        val sdkErrorCode: ZboxError,
        val flowErrorCode: DropOffFlowErrorCode
    ) : UiState, DropOffUiState {
        override val stateData = StateData(
            toolbarTitle = ZBoxFlowType.DropOff.toolbarTitle,
            iconRes = R.drawable.k,
            title = R.string.A,
            subtitle = R.string.z,
            actionPrimary = ZboxUiEvent.ReportDropOffProblem()
        )
        override val metadata = StateMetadata(
            zboxAdditionalInfo = DropOffErrorMetadata(sdkErrorCode = sdkErrorCode, flowErrorCode = flowErrorCode)
        )

        override fun onEvent(event: ZboxEvent): UiState = dropOffOnEvent(event)
    }

    /**
     * Drop-off result when the search finds no box. Its primary action restarts the flow and its
     * secondary action reports a problem.
     */
    object DropOffNoZBoxNearby : UiState, DropOffUiState {
        override val stateData = StateData(
            toolbarTitle = ZBoxFlowType.DropOff.toolbarTitle,
            iconRes = R.drawable.g,
            title = R.string.s,
            subtitle = R.string.r,
            actionPrimary = ZboxUiEvent.RestartFlow,
            actionSecondary = ZboxUiEvent.ReportDropOffProblem()
        )
        override val metadata = StateMetadata(
            zboxAdditionalInfo = DropOffErrorMetadata(flowErrorCode = DropOffFlowErrorCode.DropOffZBoxNotFound)
        )

        /**
         * RestartFlow is matched by equality, not by type, and returns a new Initial for the
         * drop-off flow. ReportDropOffProblem and every other event go to dropOffOnEvent.
         */
        override fun onEvent(event: ZboxEvent): UiState {
            return when (event) {
                ZboxUiEvent.RestartFlow -> UiState.Initial(ZBoxFlowType.DropOff)
                else -> dropOffOnEvent(event)
            }
        }
    }

    /**
     * Slot-size screen for the box chosen in DropOffDiscoveredZBoxes or confirmed in
     * ZBoxPacketDropOffSizeChangePickup. isReserving starts false on both of those paths.
     */
    data class DropOffSelectSlotSize(
        val zboxWithCapacity: ZBoxGenericDescriptionModel,
        val isReserving: Boolean = false
    ) : UiState, DropOffUiState {
        override val stateData = StateData(
            toolbarTitle = ZBoxFlowType.DropOff.toolbarTitle,
            iconRes = null,
            title = R.string.O,
            actionPrimary = null,
            actionSecondary = null
        )
        override val metadata = StateMetadata()

        /**
         * SlotSizeSelected keeps the same box and sets isReserving to true. A later
         * NetworkCallError sets it back to false on the same box, so the screen can be used again.
         * ConnectToZbox leaves for ConnectingToZBox.
         */
        override fun onEvent(event: ZboxEvent): UiState {
            return when (event) {
                is ZboxUiEvent.SlotSizeSelected -> copy(isReserving = true)

                is ZboxEvent.ConnectToZbox -> {
                    // changeSizeEnabled comes from the event. It travels on through
                    // ConnectingToZBox and OpeningZBox into ZBoxWaitingForPacketInsertionDropOff,
                    // where it becomes the argument of the ChangeSize action.
                    ConnectingToZBox(ZBoxFlowType.DropOff, event.zboxLayout, event.changeSizeEnabled)
                }

                is ZboxEvent.NetworkCallError -> copy(isReserving = false)
                else -> dropOffOnEvent(event)
            }
        }
    }

    /**
     * Reached from Initial on NetworkNotWorking whatever the flow type, but its toolbar and its
     * event handling always use the drop-off variants.
     */
    object NetworkNotWorking : UiState, DropOffUiState {
        override val stateData = StateData(
            toolbarTitle = ZBoxFlowType.DropOff.toolbarTitle,
            iconRes = R.drawable.i,
            title = R.string.P,
            subtitle = null,
            actionPrimary = ZboxUiEvent.ChangeNetworkSettings
        )
        override val metadata = StateMetadata()

        override fun onEvent(event: ZboxEvent): UiState = dropOffOnEvent(event)
    }

    /**
     * Object, so it holds no box data. It only maps the outcome of a search to the next screen,
     * and isLoading keeps a loading indicator up until then.
     */
    object SearchingZBox : UiState, DropOffUiState {
        override val stateData = StateData(
            toolbarTitle = ZBoxFlowType.DropOff.toolbarTitle,
            iconRes = null,
            title = R.string.S,
            isLoading = true
        )
        override val metadata = StateMetadata()

        /**
         * Outcomes for both flows are matched here. The precondition events take their flow type
         * from the event because this object has none. ConnectToZbox always starts a drop-off
         * connection, using the layout and changeSizeEnabled from the event.
         */
        override fun onEvent(event: ZboxEvent): UiState {
            return when (event) {
                is ZboxEvent.PickupNoZBoxWithPacket -> {
                    PickupNoZBoxWithPacket(event.zboxCoordinates)
                }

                is ZboxEvent.PickupNoZBoxNearby -> PickupNoZBoxNearby
                is ZboxEvent.DropOffNoZBoxNearby -> DropOffNoZBoxNearby
                is ZboxEvent.DropOffDiscoveredZBoxes -> DropOffDiscoveredZBoxes(event.zboxes)
                is ZboxEvent.DropOffNoReservationAttemptsLeft -> DropOffNoReservationAttemptsLeft
                is ZboxEvent.ZboxIsFull -> ZBoxIsFull

                is ZboxEvent.BluetoothDisabled -> BluetoothDisabled(event.flowType)
                is ZboxEvent.PermissionsNotGranted -> PermissionsNotGranted(event.flowType)

                is ZboxEvent.ConnectToZbox -> ConnectingToZBox(
                    flowType = ZBoxFlowType.DropOff,
                    zboxLayout = event.zboxLayout,
                    changeSizeEnabled = event.changeSizeEnabled
                )

                else -> dropOffOnEvent(event)
            }
        }
    }

    /**
     * Drop-off error reached from SearchingZBox or DropOffDiscoveredZBoxes. Its metadata records
     * DropOffCreateReservationFailed.
     */
    object DropOffNoReservationAttemptsLeft : UiState, DropOffUiState {
        override val stateData = StateData(
            toolbarTitle = ZBoxFlowType.DropOff.toolbarTitle,
            iconRes = R.drawable.k,
            title = R.string.C,
            subtitle = R.string.B,
            actionPrimary = ZboxUiEvent.OpenPackataBranchMap,
            actionSecondary = null
        )
        override val metadata = StateMetadata(
            zboxAdditionalInfo = DropOffErrorMetadata(flowErrorCode = DropOffFlowErrorCode.DropOffCreateReservationFailed)
        )

        override fun onEvent(event: ZboxEvent): UiState = dropOffOnEvent(event)
    }

    /**
     * Discovery result. The list decides only which StateData is shown, and the box the user picks
     * comes back through the BoxSelected event.
     */
    data class DropOffDiscoveredZBoxes(val zboxesWithCapacity: List<ZBoxGenericDescriptionModel>) :
        UiState, DropOffUiState {
        /**
         * Used when there are zero or one boxes. It keeps the drop-off toolbar title and shows an
         * icon.
         */
        private val emptyData = StateData(
            toolbarTitle = ZBoxFlowType.DropOff.toolbarTitle,
            iconRes = R.drawable.l,
            title = R.string.O,
            actionPrimary = null,
            actionSecondary = null
        )

        /**
         * Used for more than one box. It swaps in its own toolbar title and drops the icon.
         */
        private val multipleZBoxesData = StateData(
            toolbarTitle = R.string.e,
            iconRes = null,
            title = R.string.O,
            actionPrimary = null,
            actionSecondary = null
        )

        /**
         * Chosen once, at construction. For example, size 2 gives multipleZBoxesData, while sizes
         * 1 and 0 both give emptyData.
         */
        override val stateData = if (zboxesWithCapacity.size > 1) multipleZBoxesData else emptyData
        override val metadata = StateMetadata()

        /**
         * BoxSelected opens slot-size selection for the selected box with isReserving false.
         * Running out of reservation attempts goes to its error screen, and anything else goes to
         * dropOffOnEvent.
         */
        override fun onEvent(event: ZboxEvent): UiState {
            return when (event) {
                is ZboxUiEvent.BoxSelected -> {
                    DropOffSelectSlotSize(event.zboxWithCapacity, false)
                }

                is ZboxEvent.DropOffNoReservationAttemptsLeft -> DropOffNoReservationAttemptsLeft
                else -> dropOffOnEvent(event)
            }
        }
    }

    /**
     * Pickup error carrying the coordinates of the box that holds the packet. The coordinates are
     * passed straight into the NavigateToZBox action.
     */
    data class PickupNoZBoxWithPacket(val zboxCoordinates: Pair<Double, Double>) : UiState, PickupUiState {
        override val stateData = StateData(
            toolbarTitle = ZBoxFlowType.Pickup.toolbarTitle,
            iconRes = R.drawable.m,
            title = R.string.J,
            subtitle = R.string.I,
            actionPrimary = ZboxUiEvent.NavigateToZBox(zboxCoordinates),
            actionSecondary = ZboxUiEvent.ReportPickupProblem()
        )
        override val metadata = StateMetadata(
            zboxAdditionalInfo = PickupErrorMetadata(flowErrorCode = PickupFlowErrorCode.PickupWrongZBox)
        )

        /**
         * Both of this screen's actions return `this`, so pressing either one keeps the same
         * state. Everything else goes to pickupOnEvent.
         */
        override fun onEvent(event: ZboxEvent): UiState {
            return when (event) {
                is ZboxUiEvent.ReportPickupProblem -> this
                is ZboxUiEvent.NavigateToZBox -> this
                else -> pickupOnEvent(event)
            }
        }
    }

    /**
     * Pickup counterpart of DropOffNoZBoxNearby, with the same icon and texts but a pickup error
     * code.
     */
    object PickupNoZBoxNearby : UiState, PickupUiState {
        override val stateData = StateData(
            toolbarTitle = ZBoxFlowType.Pickup.toolbarTitle,
            iconRes = R.drawable.g,
            title = R.string.s,
            subtitle = R.string.r,
            actionPrimary = ZboxUiEvent.RestartFlow,
            actionSecondary = ZboxUiEvent.ReportPickupProblem()
        )
        override val metadata = StateMetadata(
            zboxAdditionalInfo = PickupErrorMetadata(flowErrorCode = PickupFlowErrorCode.PickupZBoxNotFound)
        )

        /**
         * RestartFlow returns Initial for pickup, and ReportPickupProblem keeps this state.
         */
        override fun onEvent(event: ZboxEvent): UiState {
            return when (event) {
                ZboxUiEvent.RestartFlow -> UiState.Initial(ZBoxFlowType.Pickup)
                is ZboxUiEvent.ReportPickupProblem -> this
                else -> pickupOnEvent(event)
            }
        }
    }

    /**
     * Plain class rather than data class, so equality is identity: two instances with the same
     * error are not equal. sdkErrorCode is only a constructor parameter and is read only into the
     * metadata.
     */
    class PickupTokenExpired(sdkErrorCode: ZboxError) : UiState, PickupUiState {
        override val stateData = StateData(
            toolbarTitle = ZBoxFlowType.Pickup.toolbarTitle,
            iconRes = R.drawable.k,
            title = R.string.G,
            subtitle = R.string.F,
            actionPrimary = ZboxUiEvent.ReportPickupProblem(),
            actionSecondary = ZboxUiEvent.MaybeLater(R.string.j)
        )
        /**
         * The flow error code is fixed to PickupTokenExpired, and only the SDK error varies.
         */
        override val metadata = StateMetadata(
            zboxAdditionalInfo = PickupErrorMetadata(sdkErrorCode = sdkErrorCode, flowErrorCode = PickupFlowErrorCode.PickupTokenExpired)
        )

        override fun onEvent(event: ZboxEvent): UiState = pickupOnEvent(event)
    }

    /**
     * Shares its icon, title and actions with PickupTokenExpired but carries no error metadata.
     */
    object PickupDataIncomplete : UiState, PickupUiState {
        override val stateData = StateData(
            toolbarTitle = ZBoxFlowType.Pickup.toolbarTitle,
            iconRes = R.drawable.k,
            title = R.string.G,
            subtitle = R.string.W,
            actionPrimary = ZboxUiEvent.ReportPickupProblem(),
            actionSecondary = ZboxUiEvent.MaybeLater(R.string.j),
        )
        override val metadata = StateMetadata()

        override fun onEvent(event: ZboxEvent): UiState = pickupOnEvent(event)
    }

    /**
     * Final drop-off screen. EndFlow and ReportDropOffProblem both return `this`, so triggering
     * either action does not move the state.
     */
    object DropOffEnd : UiState, DropOffUiState {
        override val stateData = StateData(
            toolbarTitle = ZBoxFlowType.DropOff.toolbarTitle,
            iconRes = null,
            title = null,
            actionPrimary = ZboxUiEvent.EndFlow(R.string.h),
            actionSecondary = ZboxUiEvent.ReportDropOffProblem()
        )
        override val metadata = StateMetadata()

        override fun onEvent(event: ZboxEvent): UiState {
            return when (event) {
                is ZboxUiEvent.EndFlow -> this
                is ZboxUiEvent.ReportDropOffProblem -> this
                else -> dropOffOnEvent(event)
            }
        }
    }

    /**
     * Final pickup screen with no actions set. Every event is passed to pickupOnEvent.
     */
    object PickupEnd : UiState, PickupUiState {
        override val stateData = StateData(
            toolbarTitle = ZBoxFlowType.Pickup.toolbarTitle,
            iconRes = null,
            title = R.string.d0
        )
        override val metadata = StateMetadata()

        override fun onEvent(event: ZboxEvent): UiState = pickupOnEvent(event)
    }

    /**
     * Precondition state usable in either flow, so its toolbar comes from flowType. The subtitle
     * is picked once, at construction, from PermissionHelper.isSdkAtLeast31.
     */
    data class LocationServicesDisabled(val flowType: ZBoxFlowType) : UiState, PreconditionState, DropOffUiState, PickupUiState {
        override val stateData = StateData(
            toolbarTitle = flowType.toolbarTitle,
            iconRes = R.drawable.h,
            title = R.string.U,
            subtitle = if (PermissionHelper.isSdkAtLeast31) R.string.X else R.string.V,
            actionPrimary = ZboxUiEvent.OpenLocationServiceSettings
        )
        override val metadata = StateMetadata()

        /**
         * RestartFlow is checked first, so it always returns Initial for the same flow. fromEvent
         * then lets any precondition event replace this state; for example, a BluetoothDisabled
         * event gives BluetoothDisabled(event.flowType). Only events that are not preconditions
         * reach the flow handler.
         */
        override fun onEvent(event: ZboxEvent): UiState {
            if (event == ZboxUiEvent.RestartFlow) {
                return Initial(flowType)
            }
            return PreconditionState.fromEvent(event) ?: when (flowType) {
                ZBoxFlowType.DropOff -> dropOffOnEvent(event)
                ZBoxFlowType.Pickup -> pickupOnEvent(event)
            }
        }
    }

    /**
     * Same texts and subtitle rule as LocationServicesDisabled; only the primary action differs.
     */
    data class PermissionsNotGranted(val flowType: ZBoxFlowType) : UiState, PreconditionState, DropOffUiState, PickupUiState {
        override val stateData = StateData(
            toolbarTitle = flowType.toolbarTitle,
            iconRes = R.drawable.h,
            title = R.string.U,
            subtitle = if (PermissionHelper.isSdkAtLeast31) R.string.X else R.string.V,
            actionPrimary = ZboxUiEvent.OpenPermissionsSettings
        )
        override val metadata = StateMetadata()

        /**
         * Same order as the other precondition states: restart first, then fromEvent, then the
         * handler for flowType. A repeated PermissionsNotGranted event yields a new instance that
         * is equal to this one when the flow types match.
         */
        override fun onEvent(event: ZboxEvent): UiState {
            if (event == ZboxUiEvent.RestartFlow) {
                return Initial(flowType)
            }
            return PreconditionState.fromEvent(event) ?: when (flowType) {
                ZBoxFlowType.DropOff -> dropOffOnEvent(event)
                ZBoxFlowType.Pickup -> pickupOnEvent(event)
            }
        }
    }

    /**
     * The label of its single MaybeLater action depends on the flow: i0 for pickup and h0 for
     * drop-off.
     */
    data class BluetoothUnavailable(val flowType: ZBoxFlowType) : UiState, PreconditionState, DropOffUiState, PickupUiState {
        override val stateData = StateData(
            toolbarTitle = flowType.toolbarTitle,
            iconRes = R.drawable.f,
            title = R.string.b,
            subtitle = R.string.a,
            actionPrimary = ZboxUiEvent.MaybeLater(
                if (flowType == ZBoxFlowType.Pickup) R.string.i0 else R.string.h0
            )
        )
        override val metadata = StateMetadata()

        /**
         * Restart, then precondition replacement, then flow handler, as in the other precondition
         * states.
         */
        override fun onEvent(event: ZboxEvent): UiState {
            if (event == ZboxUiEvent.RestartFlow) {
                return Initial(flowType)
            }
            return PreconditionState.fromEvent(event) ?: when (flowType) {
                ZBoxFlowType.DropOff -> dropOffOnEvent(event)
                ZBoxFlowType.Pickup -> pickupOnEvent(event)
            }
        }
    }

    /**
     * Reached from Initial, SearchingZBox, ConnectingToZBox, OpeningZBox or any precondition state
     * on a BluetoothDisabled event.
     */
    data class BluetoothDisabled(val flowType: ZBoxFlowType) : UiState, PreconditionState, DropOffUiState, PickupUiState {
        override val stateData = StateData(
            toolbarTitle = flowType.toolbarTitle,
            iconRes = R.drawable.f,
            title = R.string.d,
            actionPrimary = ZboxUiEvent.TurnOnBluetooth
        )
        override val metadata = StateMetadata()

        /**
         * Restart, then precondition replacement, then flow handler, as in the other precondition
         * states.
         */
        override fun onEvent(event: ZboxEvent): UiState {
            if (event == ZboxUiEvent.RestartFlow) {
                return Initial(flowType)
            }
            return PreconditionState.fromEvent(event) ?: when (flowType) {
                ZBoxFlowType.DropOff -> dropOffOnEvent(event)
                ZBoxFlowType.Pickup -> pickupOnEvent(event)
            }
        }
    }

    /**
     * Combined precondition with its own icon and title. It reuses the API-level subtitle rule of
     * the location and permission states.
     */
    data class PermissionsAndBluetoothDisabled(val flowType: ZBoxFlowType) : UiState, PreconditionState, DropOffUiState, PickupUiState {
        override val stateData = StateData(
            toolbarTitle = flowType.toolbarTitle,
            iconRes = R.drawable.e,
            title = R.string.s0,
            subtitle = if (PermissionHelper.isSdkAtLeast31) R.string.X else R.string.V,
            actionPrimary = ZboxUiEvent.TurnOnLocationAndBluetooth
        )
        override val metadata = StateMetadata()

        /**
         * Restart, then precondition replacement, then flow handler, as in the other precondition
         * states.
         */
        override fun onEvent(event: ZboxEvent): UiState {
            if (event == ZboxUiEvent.RestartFlow) {
                return Initial(flowType)
            }
            return PreconditionState.fromEvent(event) ?: when (flowType) {
                ZBoxFlowType.DropOff -> dropOffOnEvent(event)
                ZBoxFlowType.Pickup -> pickupOnEvent(event)
            }
        }
    }

    /**
     * Loading screen while the app connects to the box. It keeps the layout and changeSizeEnabled
     * so that it can hand them on to OpeningZBox.
     */
    data class ConnectingToZBox(
        val flowType: ZBoxFlowType,
        val zboxLayout: ZBoxWithActiveSlotLayoutModel,
        val changeSizeEnabled: Boolean
    ) : UiState, DropOffUiState, PickupUiState {
        override val stateData = StateData(
            toolbarTitle = flowType.toolbarTitle,
            iconRes = null,
            title = R.string.Q,
            isLoading = true
        )
        override val metadata = StateMetadata()

        /**
         * ConnectedToZbox starts OpeningZBox with a fresh ZBoxState built from false and
         * ZBoxBoxState.ConnectedCmdInProgress. Bluetooth and permission loss are matched here, and
         * the rest goes to the handler for flowType.
         */
        override fun onEvent(event: ZboxEvent): UiState {
            return when (event) {
                is ZboxEvent.ConnectedToZbox -> OpeningZBox(flowType, zboxLayout, ZBoxState(false, ZBoxBoxState.ConnectedCmdInProgress), changeSizeEnabled)
                is ZboxEvent.BluetoothDisabled -> BluetoothDisabled(event.flowType)
                is ZboxEvent.PermissionsNotGranted -> PermissionsNotGranted(event.flowType)
                else -> when (flowType) {
                    ZBoxFlowType.DropOff -> dropOffOnEvent(event)
                    ZBoxFlowType.Pickup -> pickupOnEvent(event)
                }
            }
        }
    }

    /**
     * Waits for the door to report open. It is entered from ConnectingToZBox and again from Reopen
     * in the slot states, which pass in their current zBoxState.
     */
    data class OpeningZBox(
        val flowType: ZBoxFlowType,
        val zboxLayout: ZBoxWithActiveSlotLayoutModel,
        val zBoxState: ZBoxState,
        val changeSizeEnabled: Boolean
    ) : UiState, DropOffUiState, PickupUiState {
        override val stateData = StateData(
            toolbarTitle = flowType.toolbarTitle,
            iconRes = null,
            title = R.string.R
        )
        override val metadata = StateMetadata()

        /**
         * Door and box events are folded into zBoxState through reduce. Only an open door moves
         * the flow on; box changes stay in OpeningZBox with the reduced state.
         */
        override fun onEvent(event: ZboxEvent): UiState {
            return when (event) {
                is ZboxEvent.DoorStateChanged -> {
                    Timber.d("event.isDoorOpen ${event.isDoorOpen}")

                    // isDoorOpen is nullable and compared to true, so both null and false keep
                    // this state. For example, DoorStateChanged with null returns `this`, while
                    // true moves to the flow's waiting screen.
                    if (event.isDoorOpen == true) {
                        when (flowType) {
                            // Drop-off receives changeSizeEnabled and pickup does not, because
                            // only the drop-off waiting state has a ChangeSize action.
                            ZBoxFlowType.DropOff -> ZBoxWaitingForPacketInsertionDropOff(
                                zboxLayout = zboxLayout,
                                zBoxState = zBoxState.reduce(event),
                                changeSizeEnabled = changeSizeEnabled
                            )
                            ZBoxFlowType.Pickup -> PickupInProgressWaitingForPickup(
                                zboxLayout = zboxLayout,
                                zBoxState = zBoxState.reduce(event)
                            )
                        }
                    } else {
                        this
                    }
                }

                is ZboxEvent.BoxStateChanged -> {
                    // Builds the same state with only zBoxState reduced, which is equivalent to
                    // copy.
                    OpeningZBox(
                        flowType = flowType,
                        zboxLayout = zboxLayout,
                        zBoxState = zBoxState.reduce(event),
                        changeSizeEnabled = changeSizeEnabled
                    )
                }

                is ZboxEvent.BluetoothDisabled -> BluetoothDisabled(event.flowType)
                is ZboxEvent.PermissionsNotGranted -> PermissionsNotGranted(event.flowType)
                else -> when (flowType) {
                    ZBoxFlowType.DropOff -> dropOffOnEvent(event)
                    ZBoxFlowType.Pickup -> pickupOnEvent(event)
                }
            }
        }
    }

    /**
     * Common type for the states that act on the active slot of zboxLayout, so callers can read
     * the layout without knowing the concrete state.
     */
    sealed interface SlotInteractionState : UiState {
        val zboxLayout: ZBoxWithActiveSlotLayoutModel
    }

    /**
     * Drop-off screen shown once the door has opened. All of its actions are derived from
     * zBoxState, so every copy with a reduced state recomputes them.
     */
    data class ZBoxWaitingForPacketInsertionDropOff(
        override val zboxLayout: ZBoxWithActiveSlotLayoutModel,
        val zBoxState: ZBoxState,
        val changeSizeEnabled: Boolean
    ) : UiState, DropOffUiState, SlotInteractionState {
        /**
         * Door open gives title g, door closed or unknown gives title i. The confirm action is
         * enabled only when isDoorOpen is exactly false and the box is connected, so a null door
         * keeps it disabled.
         */
        override val stateData = StateData(
            toolbarTitle = ZBoxFlowType.DropOff.toolbarTitle,
            iconRes = null,
            title = if (zBoxState.isDoorOpen == true) R.string.g else R.string.i,
            subtitle = R.string.f0,
            actionPrimary = ZboxUiEvent.ConfirmPackageDroppedOff(zBoxState.isDoorOpen == false && zBoxState.isConnected),
            actionSecondary = ZboxUiEvent.ReportDropOffProblem(),
            actionTertiary = if (zBoxState.isDoorOpen == true) {
                // With the door open, the tertiary action offers a size change for the active
                // slot, enabled by changeSizeEnabled.
                ZboxUiEvent.ChangeSize(zboxLayout.token, changeSizeEnabled)
            } else {
                // With the door closed or unknown, the tertiary action offers a reopen, enabled by
                // isDoorClosedAndConnected.
                ZboxUiEvent.Reopen(zboxLayout.token, zBoxState.isDoorClosedAndConnected())
            },
            isDoorOpen = zBoxState.isDoorOpen
        )
        override val metadata = StateMetadata()

        /**
         * Recomputed through dropOffCancelEvent on every read; it is not part of stateData.
         */
        val cancelEvent: ZboxUiEvent.Cancel
            get() = dropOffCancelEvent()

        private fun dropOffCancelEvent() = ZboxUiEvent.Cancel(zboxLayout.token, zBoxState.isDoorClosedAndConnected())

        /**
         * Box and door events keep this screen with a reduced state. Confirm leads to
         * ZBoxPackageDroppedOff, ChangeSize to the size-change pickup screen, and Cancel to the
         * cancel screen with cancelCommandSuccess false. Reopen returns to OpeningZBox with the
         * current state, which comes back here on the next open-door event. ReportDropOffProblem
         * stays put.
         */
        override fun onEvent(event: ZboxEvent): UiState {
            return when (event) {
                is ZboxEvent.BoxStateChanged -> {
                    copy(zBoxState = zBoxState.reduce(event))
                }

                is ZboxEvent.DoorStateChanged -> {
                    copy(zBoxState = zBoxState.reduce(event))
                }

                is ZboxUiEvent.ConfirmPackageDroppedOff -> ZBoxPackageDroppedOff(
                    zboxLayout = zboxLayout,
                    zBoxState = zBoxState,
                    changeSizeEnabled = changeSizeEnabled
                )

                is ZboxUiEvent.ChangeSize -> ZBoxPacketDropOffSizeChangePickup(zboxLayout, zBoxState)
                is ZboxUiEvent.Cancel -> ZBoxPacketDropOffCancelPickup(
                    zboxLayout,
                    zBoxState,
                    cancelCommandSuccess = false
                )

                is ZboxUiEvent.Reopen -> OpeningZBox(
                    flowType = ZBoxFlowType.DropOff,
                    zboxLayout = zboxLayout,
                    zBoxState = zBoxState,
                    changeSizeEnabled = changeSizeEnabled
                )

                is ZboxUiEvent.ReportDropOffProblem -> this
                else -> dropOffOnEvent(event)
            }
        }
    }

    /**
     * Drop-off screen after confirmation. The door can still be reopened, and an open door brings
     * the flow back through OpeningZBox to ZBoxWaitingForPacketInsertionDropOff.
     */
    data class ZBoxPackageDroppedOff(
        override val zboxLayout: ZBoxWithActiveSlotLayoutModel,
        val zBoxState: ZBoxState,
        val changeSizeEnabled: Boolean
    ) : UiState, DropOffUiState, SlotInteractionState {
        override val stateData = StateData(
            toolbarTitle = ZBoxFlowType.DropOff.toolbarTitle,
            iconRes = null,
            title = R.string.i,
            subtitle = R.string.c0,
            actionPrimary = ZboxUiEvent.EndFlow(R.string.h),
            actionSecondary = ZboxUiEvent.ReportDropOffProblem(),
            actionTertiary = ZboxUiEvent.Reopen(zboxLayout.token, zBoxState.isDoorClosedAndConnected())
        )
        override val metadata = StateMetadata()

        /**
         * State updates keep this screen and Reopen goes to OpeningZBox. EndFlow and
         * ReportDropOffProblem are not matched and reach dropOffOnEvent.
         */
        override fun onEvent(event: ZboxEvent): UiState {
            return when (event) {
                is ZboxEvent.BoxStateChanged -> copy(zBoxState = zBoxState.reduce(event))
                is ZboxEvent.DoorStateChanged -> copy(zBoxState = zBoxState.reduce(event))
                is ZboxUiEvent.Reopen -> OpeningZBox(
                    flowType = ZBoxFlowType.DropOff,
                    zboxLayout = zboxLayout,
                    zBoxState = zBoxState,
                    changeSizeEnabled = changeSizeEnabled
                )

                else -> dropOffOnEvent(event)
            }
        }
    }

    /**
     * Drop-off screen shown after ChangeSize, carrying the box and active slot into its confirm
     * action.
     */
    data class ZBoxPacketDropOffSizeChangePickup(
        override val zboxLayout: ZBoxWithActiveSlotLayoutModel,
        val zBoxState: ZBoxState
    ) : UiState, DropOffUiState, SlotInteractionState {
        /**
         * canOpenDoor is true only when isDoorOpen is exactly false, so an open or unknown door
         * disables the action. The title also switches between g0 and d0 on the door flag.
         */
        override val stateData = StateData(
            toolbarTitle = ZBoxFlowType.DropOff.toolbarTitle,
            iconRes = null,
            title = if (zBoxState.isDoorOpen == true) R.string.g0 else R.string.d0,
            actionPrimary = ZboxUiEvent.PackageDropOffChangeSizePackagePickedUp(
                isEnabled = zBoxState.isDoorOpen == false,
                friendlyName = zboxLayout.friendlyName,
                token = zboxLayout.token
            ),
            actionSecondary = ZboxUiEvent.ReportDropOffProblem(),
            isDoorOpen = zBoxState.isDoorOpen
        )
        override val metadata = StateMetadata()

        /**
         * Door events are reduced in place. The size-change confirmation restarts slot selection
         * for the box description in the event, with isReserving false.
         */
        override fun onEvent(event: ZboxEvent): UiState {
            return when (event) {
                is ZboxEvent.DoorStateChanged -> copy(zBoxState = zBoxState.reduce(event))
                is ZboxEvent.PackageDropOffChangeSizeConfirmation -> {
                    DropOffSelectSlotSize(event.zBoxGenericDescriptionModel, false)
                }

                else -> dropOffOnEvent(event)
            }
        }
    }

    /**
     * Drop-off cancel screen. cancelCommandSuccess switches both the title and the argument of the
     * primary action.
     */
    data class ZBoxPacketDropOffCancelPickup(
        override val zboxLayout: ZBoxWithActiveSlotLayoutModel,
        val zBoxState: ZBoxState,
        val cancelCommandSuccess: Boolean = false
    ) : UiState, DropOffUiState, SlotInteractionState {
        override val stateData = StateData(
            toolbarTitle = ZBoxFlowType.DropOff.toolbarTitle,
            iconRes = null,
            title = if (cancelCommandSuccess) R.string.d0 else R.string.g0,
            actionPrimary = ZboxUiEvent.PackageDropOffCancelPackagePickedUp(cancelCommandSuccess),
            actionSecondary = ZboxUiEvent.ReportDropOffProblem(),
            isDoorOpen = zBoxState.isDoorOpen
        )
        override val metadata = StateMetadata()

        override fun onEvent(event: ZboxEvent): UiState {
            return when (event) {
                is ZboxEvent.ZboxCommandEventStateChanged -> {
                    // Recomputed on every command event, so a SUCCESS sets the flag true and any
                    // later non-SUCCESS event sets it back to false.
                    copy(cancelCommandSuccess = event.zBoxCommandEvent == ZBoxCommandEvent.SUCCESS)
                }

                is ZboxEvent.DoorStateChanged -> copy(zBoxState = zBoxState.reduce(event))
                is ZboxEvent.BoxStateChanged -> copy(zBoxState = zBoxState.reduce(event))
                else -> dropOffOnEvent(event)
            }
        }
    }

    /**
     * Plain class, so equality is identity. Both codes are read only into the metadata.
     * RestartFlow is not matched here and reaches dropOffOnEvent.
     */
    class DropOffGenericError(
        sdkErrorCode: ZboxError,
        flowErrorCode: DropOffFlowErrorCode
    ) : UiState, DropOffUiState {
        override val stateData = StateData(
            toolbarTitle = ZBoxFlowType.DropOff.toolbarTitle,
            iconRes = R.drawable.k,
            title = R.string.u,
            subtitle = R.string.t,
            actionPrimary = ZboxUiEvent.RestartFlow,
            actionSecondary = ZboxUiEvent.ReportDropOffProblem(R.string.w)
        )
        override val metadata = StateMetadata(
            zboxAdditionalInfo = DropOffErrorMetadata(sdkErrorCode = sdkErrorCode, flowErrorCode = flowErrorCode)
        )

        override fun onEvent(event: ZboxEvent): UiState = dropOffOnEvent(event)
    }

    /**
     * Data class keyed by both codes, with a separate icon and subtitle from DropOffGenericError.
     */
    data class DropOffCommunicationError(
        val sdkErrorCode: ZboxError,
        val flowErrorCode: DropOffFlowErrorCode
    ) : UiState, DropOffUiState {
        override val stateData = StateData(
            toolbarTitle = ZBoxFlowType.DropOff.toolbarTitle,
            iconRes = R.drawable.j,
            title = R.string.u,
            subtitle = R.string.v,
            actionPrimary = ZboxUiEvent.RestartFlow,
            actionSecondary = ZboxUiEvent.ReportDropOffProblem(R.string.w)
        )
        override val metadata = StateMetadata(
            zboxAdditionalInfo = DropOffErrorMetadata(sdkErrorCode = sdkErrorCode, flowErrorCode = flowErrorCode)
        )

        /**
         * RestartFlow returns Initial for drop-off, and everything else goes to dropOffOnEvent.
         */
        override fun onEvent(event: ZboxEvent): UiState {
            return when (event) {
                ZboxUiEvent.RestartFlow -> UiState.Initial(ZBoxFlowType.DropOff)
                else -> dropOffOnEvent(event)
            }
        }
    }

    /**
     * Plain class with both codes in its metadata.
     */
    class DropOffTokenExpired(
        sdkErrorCode: ZboxError,
        flowErrorCode: DropOffFlowErrorCode
    ) : UiState, DropOffUiState {
        override val stateData = StateData(
            toolbarTitle = ZBoxFlowType.DropOff.toolbarTitle,
            iconRes = R.drawable.k,
            title = R.string.y,
            subtitle = R.string.x,
            actionPrimary = ZboxUiEvent.RestartFlow,
            actionSecondary = ZboxUiEvent.ReportDropOffProblem()
        )
        override val metadata = StateMetadata(
            zboxAdditionalInfo = DropOffErrorMetadata(sdkErrorCode = sdkErrorCode, flowErrorCode = flowErrorCode)
        )

        /**
         * RestartFlow returns Initial for drop-off, and everything else goes to dropOffOnEvent.
         */
        override fun onEvent(event: ZboxEvent): UiState {
            return when (event) {
                ZboxUiEvent.RestartFlow -> UiState.Initial(ZBoxFlowType.DropOff)
                else -> dropOffOnEvent(event)
            }
        }
    }

    /**
     * Both properties are lateinit, so they must be assigned before they are first read; reading
     * them earlier throws UninitializedPropertyAccessException.
     */
    class DropOffTokenInvalid : UiState, DropOffUiState {
        override lateinit var stateData: StateData
        override lateinit var metadata: StateMetadata

        override fun onEvent(event: ZboxEvent): UiState {
            return dropOffOnEvent(event)
        }
    }

    /**
     * Plain class. Its primary action is RestartFlow, which is not matched here and reaches
     * pickupOnEvent like every other event.
     */
    class PickupGenericError(
        sdkErrorCode: ZboxError,
        flowErrorCode: PickupFlowErrorCode
    ) :
        UiState, PickupUiState {
        override val stateData = StateData(
            toolbarTitle = ZBoxFlowType.Pickup.toolbarTitle,
            iconRes = R.drawable.k,
            title = R.string.u,
            subtitle = R.string.t,
            actionPrimary = ZboxUiEvent.RestartFlow,
            actionSecondary = ZboxUiEvent.ReportPickupProblem(R.string.w)
        )
        override val metadata = StateMetadata(
            zboxAdditionalInfo = PickupErrorMetadata(sdkErrorCode = sdkErrorCode, flowErrorCode = flowErrorCode)
        )

        override fun onEvent(event: ZboxEvent): UiState = pickupOnEvent(event)
    }

    /**
     * Plain class. The flow error code is fixed to PickupSlotOpenFailed, and only the SDK error
     * varies.
     */
    class PickupOpenFailed(sdkErrorCode: ZboxError) : UiState, PickupUiState {
        override val stateData = StateData(
            toolbarTitle = ZBoxFlowType.Pickup.toolbarTitle,
            iconRes = R.drawable.k,
            title = R.string.E,
            subtitle = R.string.D,
            actionPrimary = ZboxUiEvent.RestartFlow,
            actionSecondary = ZboxUiEvent.ReportPickupProblem(R.string.w)
        )
        override val metadata = StateMetadata(
            zboxAdditionalInfo = PickupErrorMetadata(sdkErrorCode = sdkErrorCode, flowErrorCode = PickupFlowErrorCode.PickupSlotOpenFailed)
        )

        override fun onEvent(event: ZboxEvent): UiState = pickupOnEvent(event)
    }

    /**
     * Pickup counterpart of DropOffCommunicationError. Both codes go into its metadata.
     */
    class PickupCommunicationError(
        sdkErrorCode: ZboxError,
        flowErrorCode: PickupFlowErrorCode
    ) : UiState, PickupUiState {
        override val stateData = StateData(
            toolbarTitle = ZBoxFlowType.Pickup.toolbarTitle,
            iconRes = R.drawable.j,
            title = R.string.u,
            subtitle = R.string.v,
            actionPrimary = ZboxUiEvent.RestartFlow,
            actionSecondary = ZboxUiEvent.ReportPickupProblem(R.string.w)
        )
        override val metadata = StateMetadata(
            zboxAdditionalInfo = PickupErrorMetadata(sdkErrorCode = sdkErrorCode, flowErrorCode = flowErrorCode)
        )

        override fun onEvent(event: ZboxEvent): UiState = pickupOnEvent(event)
    }

    /**
     * Pickup counterpart of DropOffZBoxTemporaryOutOfOrder, with reporting as its only action.
     */
    class PickupZBoxTemporaryOutOfOrder(
        sdkErrorCode: ZboxError,
        flowErrorCode: PickupFlowErrorCode
    ) : UiState, PickupUiState {
        override val stateData = StateData(
            toolbarTitle = ZBoxFlowType.Pickup.toolbarTitle,
            iconRes = R.drawable.k,
            title = R.string.A,
            subtitle = R.string.z,
            actionPrimary = ZboxUiEvent.ReportPickupProblem()
        )
        override val metadata = StateMetadata(
            zboxAdditionalInfo = PickupErrorMetadata(sdkErrorCode = sdkErrorCode, flowErrorCode = flowErrorCode)
        )

        override fun onEvent(event: ZboxEvent): UiState = pickupOnEvent(event)
    }

    /**
     * Pickup screen shown once the door has opened. The icon, title and button states are all
     * derived from zBoxState.
     */
    data class PickupInProgressWaitingForPickup(
        override val zboxLayout: ZBoxWithActiveSlotLayoutModel,
        val zBoxState: ZBoxState
    ) : UiState, PickupUiState, SlotInteractionState {
        /**
         * The PacketPickedUp action is enabled only when the door is exactly false and the box is
         * connected. For example, door true or null disables it whatever the connection.
         */
        override val stateData = StateData(
            toolbarTitle = ZBoxFlowType.Pickup.toolbarTitle,
            iconRes = if (zBoxState.isDoorOpen == true) R.drawable.d else R.drawable.c,
            title = if (zBoxState.isDoorOpen == true) R.string.g0 else R.string.d0,
            actionPrimary = ZboxUiEvent.PacketPickedUp(
                zBoxState.isDoorOpen == false && zBoxState.isConnected,
                zboxLayout.shipmentId,
                zboxLayout.lockerId
            ),
            actionSecondary = ZboxUiEvent.ReportPackageProblem,
            actionTertiary = ZboxUiEvent.Reopen(zboxLayout.token, zBoxState.isDoorClosedAndConnected()),
            isDoorOpen = zBoxState.isDoorOpen
        )
        override val metadata = StateMetadata()

        /**
         * PacketPickedUp carries the current state into PackagePickedUp. Reopen goes back to
         * OpeningZBox with changeSizeEnabled false, because pickup has no size change.
         */
        override fun onEvent(event: ZboxEvent): UiState {
            return when (event) {
                is ZboxEvent.BoxStateChanged -> copy(zBoxState = zBoxState.reduce(event))
                is ZboxEvent.DoorStateChanged -> copy(zBoxState = zBoxState.reduce(event))

                is ZboxUiEvent.PacketPickedUp -> PackagePickedUp(zboxLayout, zBoxState)

                is ZboxUiEvent.Reopen -> OpeningZBox(
                    flowType = ZBoxFlowType.Pickup,
                    zboxLayout = zboxLayout,
                    zBoxState = zBoxState,
                    changeSizeEnabled = false
                )

                else -> pickupOnEvent(event)
            }
        }
    }

    /**
     * Final pickup slot screen. It keeps tracking the door so that its Reopen action stays
     * current.
     */
    data class PackagePickedUp(
        override val zboxLayout: ZBoxWithActiveSlotLayoutModel,
        val zBoxState: ZBoxState
    ) : UiState, PickupUiState, SlotInteractionState {
        override val stateData = StateData(
            toolbarTitle = ZBoxFlowType.Pickup.toolbarTitle,
            iconRes = null,
            title = R.string.d0,
            subtitle = R.string.c0,
            actionPrimary = ZboxUiEvent.EndFlow(R.string.j),
            actionSecondary = ZboxUiEvent.ReportPackageProblem,
            actionTertiary = ZboxUiEvent.Reopen(zboxLayout.token, zBoxState.isDoorClosedAndConnected()),
            isDoorOpen = zBoxState.isDoorOpen
        )
        override val metadata = StateMetadata()

        /**
         * State updates keep this screen, and Reopen returns to OpeningZBox for pickup. EndFlow
         * and the other actions go to pickupOnEvent.
         */
        override fun onEvent(event: ZboxEvent): UiState {
            return when (event) {
                is ZboxEvent.BoxStateChanged -> copy(zBoxState = zBoxState.reduce(event))
                is ZboxEvent.DoorStateChanged -> copy(zBoxState = zBoxState.reduce(event))
                is ZboxUiEvent.Reopen -> OpeningZBox(
                    flowType = ZBoxFlowType.Pickup,
                    zboxLayout = zboxLayout,
                    zBoxState = zBoxState,
                    changeSizeEnabled = false
                )
                else -> pickupOnEvent(event)
            }
        }
    }

    /**
     * Marker for states that can appear in the drop-off flow.
     */
    sealed interface DropOffUiState : UiState

    /**
     * Marker for states that can appear in the pickup flow.
     */
    sealed interface PickupUiState : UiState

    /**
     * Marker for states that block the flow until a device requirement is met. Its companion is
     * shared by all of them so that any precondition can replace any other.
     */
    sealed interface PreconditionState : UiState {
        companion object {
            // Maps a precondition event to its state, or null if the event is no precondition.
            fun fromEvent(event: ZboxEvent): UiState? {
                // Each result takes its flow type from the event, not from the current state.
                return when (event) {
                    is ZboxEvent.BluetoothDisabled -> BluetoothDisabled(event.flowType)
                    is ZboxEvent.PermissionsAndBluetoothDisabled -> PermissionsAndBluetoothDisabled(event.flowType)
                    is ZboxEvent.LocationServicesDisabled -> LocationServicesDisabled(event.flowType)
                    is ZboxEvent.PermissionsNotGranted -> PermissionsNotGranted(event.flowType)
                    is ZboxEvent.BluetoothUnavailable -> BluetoothUnavailable(event.flowType)
                    else -> null
                }
            }
        }
    }

    /**
     * Entry state for either flow. It has no icon or text, so the screen stays blank until the
     * first event decides where to go.
     */
    data class Initial(val flowType: ZBoxFlowType) : UiState, DropOffUiState, PickupUiState {
        /**
         * Precondition events and NetworkNotWorking are matched before the search and connect
         * events. SearchZBox goes to SearchingZBox, and ConnectToZbox uses this state's own
         * flowType, unlike SearchingZBox.
         */
        override fun onEvent(event: ZboxEvent): UiState {
            return when (event) {
                is ZboxEvent.NetworkNotWorking -> NetworkNotWorking

                is ZboxEvent.BluetoothUnavailable -> BluetoothUnavailable(event.flowType)

                is ZboxEvent.PermissionsAndBluetoothDisabled -> {
                    PermissionsAndBluetoothDisabled(event.flowType)
                }

                is ZboxEvent.LocationServicesDisabled -> LocationServicesDisabled(event.flowType)
                is ZboxEvent.BluetoothDisabled -> BluetoothDisabled(event.flowType)
                is ZboxEvent.PermissionsNotGranted -> PermissionsNotGranted(event.flowType)

                is ZboxEvent.SearchZBox -> SearchingZBox

                is ZboxEvent.ConnectToZbox -> ConnectingToZBox(
                    flowType = flowType,
                    zboxLayout = event.zboxLayout,
                    changeSizeEnabled = event.changeSizeEnabled
                )

                else -> {
                    // Events not matched above go to the handler for this state's flow.
                    when (flowType) {
                        ZBoxFlowType.DropOff -> dropOffOnEvent(event)
                        ZBoxFlowType.Pickup -> pickupOnEvent(event)
                    }
                }
            }
        }

        /**
         * The first positional argument is the toolbar title; all other content fields are left
         * null.
         */
        override val stateData = StateData(
            flowType.toolbarTitle,
            iconRes = null,
            title = null,
            subtitle = null
        )
        override val metadata = StateMetadata()
    }
}

/** What a drop-off state does with an event it doesn't take itself: a lost precondition, the network, an SDK error, a restart. */
private fun UiState.dropOffOnEvent(event: ZboxEvent): UiState = UiState.PreconditionState.fromEvent(event) ?: when (event) {
    is ZboxEvent.NetworkNotWorking -> UiState.NetworkNotWorking
    is ZboxEvent.ZboxDropOffSdkError -> UiState.DropOffGenericError(event.sdkError, event.flowErrorCode)
    ZboxUiEvent.RestartFlow -> UiState.Initial(ZBoxFlowType.DropOff)
    is ZboxUiEvent.EndFlow -> UiState.DropOffEnd
    else -> this
}

/** What a pickup state does with an event it doesn't take itself: a lost precondition, an SDK error, a restart. */
private fun UiState.pickupOnEvent(event: ZboxEvent): UiState = UiState.PreconditionState.fromEvent(event) ?: when (event) {
    is ZboxEvent.ZboxPickupSdkError -> UiState.PickupGenericError(event.sdkError, event.flowErrorCode)
    ZboxUiEvent.RestartFlow -> UiState.Initial(ZBoxFlowType.Pickup)
    is ZboxUiEvent.EndFlow -> UiState.PickupEnd
    else -> this
}
