/*
 * Turns a ZBox event into a short error label string. SDK and network errors take their label from
 * flowErrorCode. The other failure events get a fixed string, and any other event returns null.
 */
package cz.fenvinia.zbox_presentation.zbox.interaction

import cz.fenvinia.zbox_domain.model.api.DropOffFlowErrorCode
import cz.fenvinia.zbox_domain.model.api.PickupFlowErrorCode
import cz.fenvinia.zbox_presentation.zbox.model.view.ZboxEvent

internal fun ZboxEvent.toErrorType(): String? = when (this) {
    is ZboxEvent.ZboxPickupSdkError -> flowErrorCode.errorType()
    is ZboxEvent.ZboxDropOffSdkError -> flowErrorCode.errorType()
    is ZboxEvent.NetworkCallError -> flowErrorCode.errorType()
    is ZboxEvent.BluetoothDisabled -> "BluetoothDisabled"
    is ZboxEvent.BluetoothUnavailable -> "BluetoothUnavailable"
    is ZboxEvent.PermissionsNotGranted -> "PermissionsNotGranted"
    is ZboxEvent.PermissionsAndBluetoothDisabled -> "PermissionsAndBluetoothDisabled"
    is ZboxEvent.LocationServicesDisabled -> "LocationServicesDisabled"
    ZboxEvent.NetworkNotWorking -> "NetworkNotWorking"
    is ZboxEvent.DropOffTokenExpired -> "DropOffTokenExpired"
    ZboxEvent.DropOffNoZBoxNearby -> "DropOffNoZBoxNearby"
    // Some labels differ from the event name, here and in the next two branches.
    ZboxEvent.ZboxIsFull -> "DropOffZBoxFull"
    ZboxEvent.DropOffNoReservationAttemptsLeft -> "DropOffReservationLimitReached"
    ZboxEvent.PickupNoZBoxNearby -> "PickupNoZBoxNearby"
    is ZboxEvent.PickupNoZBoxWithPacket -> "PickupWrongZBox"
    else -> null
}

/** The label of a flow error code: its backend name. */
private fun PickupFlowErrorCode.errorType(): String = rawValue

private fun DropOffFlowErrorCode.errorType(): String = rawValue
