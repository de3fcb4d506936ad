/*
 * Decides whether a stored shipment process record may be removed. `shouldDelete` tries its rules
 * in order and stops at the first that holds: the shipment is confirmed, the command status is
 * anything other than success or in progress, or the command-specific state rules in
 * `isDeletableByCommand` match. States are compared as `Long` values made by converting each enum
 * value through `UInt`, so they match the unsigned form held in the record.
 */
package com.syralin.zboxsdk.repository

import com.syralin.zbox.ShipmentProcessEntity
import com.syralin.zboxsdk.model.CmdStatus
import com.syralin.zboxsdk.model.ShipmentStateInternal
import com.syralin.zboxsdk.model.enum_.Command
import kotlin.time.Clock
import kotlin.time.Instant

private val pickupRemovableStates =
    setOf(
        ShipmentStateInternal.PICKUP_UNCLOSED.value.toUInt().toLong(),
        ShipmentStateInternal.UNKNOWN.value.toUInt().toLong()
    )

private val dispatchRemovableStates =
    setOf(
        ShipmentStateInternal.DISPATCH_CANCELED.value.toUInt().toLong(),
        ShipmentStateInternal.STOCK_DISPATCHED.value.toUInt().toLong()
    )

private val cancelRemovableStates =
    setOf(
        ShipmentStateInternal.DISPATCH_CANCELED.value.toUInt().toLong(),
        ShipmentStateInternal.STOCK_DISPATCHED.value.toUInt().toLong(),
        ShipmentStateInternal.UNKNOWN.value.toUInt().toLong()
    )

private fun ShipmentProcessEntity.isDeletableByCommand(): Boolean {
    // A record with no state is never deletable by command, though the earlier rules in
    // `shouldDelete` can still remove it.
    val state = shipment_state ?: return false
    return when (cmd) {
        // An unloaded pickup becomes removable only after its reopen/cancel timeout has passed.
        Command.PICKUP -> state in pickupRemovableStates || (state == ShipmentStateInternal.PICKUP_UNLOADED.value.toUInt().toLong() && timeout_for_reopen_cancel.isExpired())
        Command.DISPATCH -> state in dispatchRemovableStates || (state == ShipmentStateInternal.DISPATCH_LOADED.value.toUInt().toLong() && timeout_for_reopen_cancel.isExpired())
        Command.DISPATCH_CANCEL -> state in cancelRemovableStates
    }
}

/**
 * A missing or unparseable timestamp counts as not expired, so such a record is kept.
 */
private fun String?.isExpired(): Boolean {
    if (this == null) return false
    val timeout = runCatching { Instant.parse(this) }.getOrNull() ?: return false
    return Clock.System.now() >= timeout
}

private val Long?.isNotFinalCmdStatus: Boolean
    get() {
        // A null status never triggers deletion by this rule.
        if (this == null) return false
        return this != CmdStatus.OPERATION_SUCCESSFUL.value.toLong() && this != CmdStatus.OPERATION_IN_PROGRESS.value.toLong()
    }

internal fun ShipmentProcessEntity.shouldDelete(): Boolean {
    return when {
        shipment_confirmed -> true
        cmd_status.isNotFinalCmdStatus -> true
        isDeletableByCommand() -> true
        // add additional rules here
        else -> false // Default: don't delete
    }
}
