/*
 * Holds the state of one shipment operation: the token and display name, the command to run, and
 * door, health and shipment-state values that stay null until known. Because it is a data class,
 * it is updated by copying. lastChange is declared outside the constructor, so equals, hashCode
 * and copy all ignore it.
 */
package com.syralin.zboxsdk.model

import com.syralin.zboxsdk.model.enum_.Command
import com.syralin.zboxsdk.model.enum_.CommandEvent
import com.syralin.zboxsdk.model.enum_.DoorState
import kotlin.time.Clock

/**
 * Shipment process data class.
 *
 * @property token Shipment token
 * @property friendlyName Friendly name of shipment to display to the user
 * @property command Command to execute
 * @property shipmentId ID of the shipment
 * @property timeoutForReopenCancel Timeout for reopening or cancelling the operation
 * @property doorState State of the door
 * @property zboxHealth Health reported by Z-BOX
 * @property shipmentConfirmed Confirmation flag for the shipment
 * @property processed Is processed flag
 * @property shipmentState Shipment state got from the Z-BOX
 */
data class ShipmentProcess(
    val token: String,
    val friendlyName: String,
    val command: Command,
    val commandEvent: CommandEvent = CommandEvent.UNKNOWN,
    val shipmentId: Long? = null,
    val timeoutForReopenCancel: String? = null,
    val doorState: DoorState? = null,
    val zboxHealth: Boolean? = null,
    val shipmentConfirmed: Boolean = false,
    val processed: Boolean = false,
    val shipmentState: ShipmentStateInternal? = null,
) {
    /**
     * Starts as the current instant in ISO-8601 text whenever an instance is built, copy included,
     * so every copy gets a fresh time.
     */
    private var lastChange: String = Clock.System.now().toString()

    /**
     * Overwrites the stored text exactly as given, with no format check.
     */
    fun setLastChange(lastChange: String) {
        this.lastChange = lastChange
    }
}
