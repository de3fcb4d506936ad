/*
 * Lists the events of the box drop-off and pickup flows as one sealed interface, so a when over an
 * event can cover every case. DoorStateChanged and BoxStateChanged are the only events
 * ZBoxState.reduce turns into a new state. Events for disabled or missing services carry a
 * ZBoxFlowType with them.
 */
package cz.fenvinia.zbox_presentation.zbox.model.view

import cz.fenvinia.profile_presentation.debug.screens.zbox.model.ZBoxWithActiveSlotLayoutModel
import cz.fenvinia.zbox_domain.model.api.DropOffFlowErrorCode
import cz.fenvinia.zbox_domain.model.api.PickupFlowErrorCode
import cz.fenvinia.zbox_domain.model.sdk.ZBoxBoxState
import cz.fenvinia.zbox_domain.model.sdk.ZBoxCommandEvent
import cz.fenvinia.zbox_domain.model.sdk.ZboxError

sealed interface ZboxEvent {
    /**
     * Plain classes, unlike the data classes below, compare by identity, so two such events with
     * equal fields are not equal.
     */
    class DropOffTokenExpired(
        private val reservation: ZBoxWithActiveSlotLayoutModel?,
    ) : ZboxEvent

    object DropOffNoZBoxNearby : ZboxEvent

    object DropOffNoReservationAttemptsLeft : ZboxEvent

    /**
     * The element type is unchecked, so readers must cast each item.
     */
    class DropOffDiscoveredZBoxes(
        val zboxes: List<ZBoxGenericDescriptionModel>,
    ) : ZboxEvent

    object NetworkNotWorking : ZboxEvent

    class LocationServicesDisabled(
        val flowType: ZBoxFlowType,
    ) : ZboxEvent

    class BluetoothDisabled(
        val flowType: ZBoxFlowType,
    ) : ZboxEvent

    class PermissionsNotGranted(
        val flowType: ZBoxFlowType,
    ) : ZboxEvent

    class PermissionsAndBluetoothDisabled(
        val flowType: ZBoxFlowType,
    ) : ZboxEvent

    class BluetoothUnavailable(
        val flowType: ZBoxFlowType,
    ) : ZboxEvent

    object ZboxIsFull : ZboxEvent

    class ConnectToZbox(
        val zboxLayout: ZBoxWithActiveSlotLayoutModel,
        val changeSizeEnabled: Boolean,
    ) : ZboxEvent

    class ConnectedToZbox(
        val token: String,
    ) : ZboxEvent

    object SearchZBox : ZboxEvent

    data class PickupNoZBoxWithPacket(
        val zboxCoordinates: Pair<Double, Double>,
    ) : ZboxEvent

    object PickupNoZBoxNearby : ZboxEvent

    data class ZboxCommandEventStateChanged(
        val zBoxCommandEvent: ZBoxCommandEvent,
    ) : ZboxEvent

    /**
     * Null is passed through as given, and ZBoxState treats it as not closed.
     */
    data class DoorStateChanged(
        val isDoorOpen: Boolean?,
    ) : ZboxEvent

    data class BoxStateChanged(
        val boxState: ZBoxBoxState,
    ) : ZboxEvent

    data class PackageDropOffChangeSizeConfirmation(
        val zBoxGenericDescriptionModel: ZBoxGenericDescriptionModel,
    ) : ZboxEvent

    data class ZboxPickupSdkError(
        val sdkError: ZboxError,
        val flowErrorCode: PickupFlowErrorCode,
    ) : ZboxEvent

    /**
     * Typed to drop-off codes, while ZboxPickupSdkError takes pickup codes, so one flow's codes
     * cannot be given to the other.
     */
    data class ZboxDropOffSdkError(
        val sdkError: ZboxError,
        val flowErrorCode: DropOffFlowErrorCode,
    ) : ZboxEvent

    data class NetworkCallError(
        val flowErrorCode: DropOffFlowErrorCode,
    ) : ZboxEvent
}
