/*
 * Translates between the Z-Box SDK's model types and the app's domain types with internal
 * extension functions. Box state, command, event, door and device values go from SDK to domain,
 * while the not-confirm reason and the cancel shipment state go from domain back to SDK. The
 * shipment process mapper builds on the smaller enum mappers for its command, event and door
 * fields. Every mapping is a stateless conversion with no required call order.
 */
package cz.fenvinia.zbox_data.repository.mapper

import com.syralin.zboxsdk.model.BoxState
import com.syralin.zboxsdk.model.NotConfirmReason
import com.syralin.zboxsdk.model.ShipmentProcess
import com.syralin.zboxsdk.model.Zbox
import com.syralin.zboxsdk.model.enum_.Command
import com.syralin.zboxsdk.model.enum_.CommandEvent
import com.syralin.zboxsdk.model.enum_.DoorState
import com.syralin.zboxsdk.model.enum_.ShipmentState

import cz.fenvinia.zbox_domain.model.sdk.CancelShipmentState
import cz.fenvinia.zbox_domain.model.sdk.ZBoxBoxState
import cz.fenvinia.zbox_domain.model.sdk.ZBoxCommand
import cz.fenvinia.zbox_domain.model.sdk.ZBoxCommandEvent
import cz.fenvinia.zbox_domain.model.sdk.ZBoxDevice
import cz.fenvinia.zbox_domain.model.sdk.ZBoxDoorState
import cz.fenvinia.zbox_domain.model.sdk.ZBoxNotConfirmReason
import cz.fenvinia.zbox_domain.model.sdk.ZBoxShipmentProcess

/**
 * Extension functions to map between SDK types and Domain types
 */

internal fun BoxState.toZBoxBoxState(): ZBoxBoxState {
    // Maps each SDK connection phase to the domain object of the same name; because this when is
    // an expression with no else branch, a new BoxState subtype stops compilation until it is
    // mapped here.
    return when (this) {
        is BoxState.Scanning -> ZBoxBoxState.Scanning
        is BoxState.Scanned -> ZBoxBoxState.Scanned
        is BoxState.Connecting -> ZBoxBoxState.Connecting
        is BoxState.ConnectedReady -> ZBoxBoxState.ConnectedReady
        is BoxState.ConnectedCmdInProgress -> ZBoxBoxState.ConnectedCmdInProgress
        is BoxState.Disconnecting -> ZBoxBoxState.Disconnecting
        is BoxState.DisconnectedReady -> ZBoxBoxState.DisconnectedReady
    }
}

/**
 * One-to-one command mapping; the exhaustive when means the domain enum must keep a constant for
 * every SDK command.
 */
internal fun Command.toZBoxCommand(): ZBoxCommand {
    return when (this) {
        Command.DISPATCH -> ZBoxCommand.DISPATCH
        Command.DISPATCH_CANCEL -> ZBoxCommand.DISPATCH_CANCEL
        Command.PICKUP -> ZBoxCommand.PICKUP
    }
}

/**
 * Copies every SDK command event, the in-progress, success and error outcomes alike, to the
 * like-named domain constant, so callers can branch on errors without depending on the SDK enum.
 */
internal fun CommandEvent.toZBoxCommandEvent(): ZBoxCommandEvent {
    return when (this) {
        CommandEvent.UNKNOWN -> ZBoxCommandEvent.UNKNOWN
        CommandEvent.IN_PROGRESS -> ZBoxCommandEvent.IN_PROGRESS
        CommandEvent.SUCCESS -> ZBoxCommandEvent.SUCCESS
        CommandEvent.TIMEOUT_CMD_ERROR -> ZBoxCommandEvent.TIMEOUT_CMD_ERROR
        CommandEvent.BOX_ERROR -> ZBoxCommandEvent.BOX_ERROR
        CommandEvent.BOX_IN_MAINTENANCE_ERROR -> ZBoxCommandEvent.BOX_IN_MAINTENANCE_ERROR
        CommandEvent.SLOT_ERROR -> ZBoxCommandEvent.SLOT_ERROR
        CommandEvent.TOKEN_ERROR -> ZBoxCommandEvent.TOKEN_ERROR
        CommandEvent.TOKEN_EXPIRED_ERROR -> ZBoxCommandEvent.TOKEN_EXPIRED_ERROR
        CommandEvent.SHIPMENT_PICKUP_PIN_ERROR -> ZBoxCommandEvent.SHIPMENT_PICKUP_PIN_ERROR
        CommandEvent.SHIPMENT_STATE_ERROR -> ZBoxCommandEvent.SHIPMENT_STATE_ERROR
        CommandEvent.SHIPMENT_PICKUP_NOT_FOUND_ERROR -> ZBoxCommandEvent.SHIPMENT_PICKUP_NOT_FOUND_ERROR
        CommandEvent.SHIPMENT_DISPATCH_FOUND_ERROR -> ZBoxCommandEvent.SHIPMENT_DISPATCH_FOUND_ERROR
        CommandEvent.UNKNOWN_ERROR -> ZBoxCommandEvent.UNKNOWN_ERROR
    }
}

/**
 * Builds the domain device from the SDK box, copying name and id and passing stateFlow as the rssi
 * field.
 */
internal fun Zbox.toZBoxDevice(): ZBoxDevice {
    return ZBoxDevice(
        name = name,
        identifier = id,
        connectionQuality = stateFlow
    )
}

internal fun DoorState.toZBoxDoorState(): ZBoxDoorState {
    return when (this) {
        DoorState.OPENED -> ZBoxDoorState.OPENED
        DoorState.CLOSED -> ZBoxDoorState.CLOSED
    }
}

/**
 * Assembles the domain shipment process field by field, reusing the command, event and door
 * mappers; a null doorState stays null, and shipmentState crosses over as its toString() text
 * rather than as a typed value.
 */
internal fun ShipmentProcess.toZBoxShipmentProcess(): ZBoxShipmentProcess {
    return ZBoxShipmentProcess(
        token = token,
        friendlyName = friendlyName,
        command = command.toZBoxCommand(),
        commandEvent = commandEvent.toZBoxCommandEvent(),
        shipmentId = shipmentId,
        timeoutForReopenCancel = timeoutForReopenCancel,
        doorState = doorState?.toZBoxDoorState(),
        zboxHealth = zboxHealth,
        shipmentConfirmed = shipmentConfirmed,
        processed = processed,
        shipmentState = shipmentState.toString()
    )
}

/**
 * Runs the other way, from domain to SDK, carrying the reason value into the matching SDK subtype
 * so it is not lost in translation.
 */
internal fun cz.fenvinia.zbox_domain.model.sdk.ZBoxNotConfirmReason.toNotConfirmReason(): NotConfirmReason {
    return when (this) {
        is cz.fenvinia.zbox_domain.model.sdk.ZBoxNotConfirmReason.DoorNotOpened -> NotConfirmReason.DoorNotOpened(reason)
        is cz.fenvinia.zbox_domain.model.sdk.ZBoxNotConfirmReason.NoShipmentInSlot -> NotConfirmReason.NoShipmentInSlot(reason)
        is cz.fenvinia.zbox_domain.model.sdk.ZBoxNotConfirmReason.OtherReason -> NotConfirmReason.OtherReason(reason)
    }
}

/**
 * Domain-to-SDK mapping of whether the shipment is in its slot; only the in-slot and not-in-slot
 * cases exist, so the when needs no else.
 */
internal fun CancelShipmentState.toShipmentState(): ShipmentState {
    return when (this) {
        CancelShipmentState.SHIPMENT_IN_SLOT -> ShipmentState.SHIPMENT_IN_SLOT
        CancelShipmentState.SHIPMENT_NOT_IN_SLOT -> ShipmentState.SHIPMENT_NOT_IN_SLOT
    }
}
