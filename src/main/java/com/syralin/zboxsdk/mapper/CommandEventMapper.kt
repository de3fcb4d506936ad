/*
 * Translates the numeric status codes a box reports for a command into a CommandEvent.
 * resolveEvent is the entry point: a true result goes straight to SUCCESS. Otherwise the primary
 * code is mapped through findStatusEvent, and a secondary code may replace that event when it
 * names a more specific error.
 */
package com.syralin.zboxsdk.mapper

import com.syralin.zboxsdk.model.CmdStatus
import com.syralin.zboxsdk.model.enum_.Command
import com.syralin.zboxsdk.model.enum_.CommandEvent

class CommandEventMapper {

    private fun findStatusEvent(code: Long, command: Command): CommandEvent {
        // Codes that match no CmdStatus value, such as 5, give UNKNOWN_ERROR. The SHIPMENT_INVALID
        // mapping alone depends on whether the command is a pickup.
        return when (CmdStatus.entries.find { it.value.toLong() == code }) {
            null -> CommandEvent.UNKNOWN_ERROR
            CmdStatus.OPERATION_SUCCESSFUL -> CommandEvent.IN_PROGRESS
            CmdStatus.OPERATION_NOCODE -> CommandEvent.UNKNOWN_ERROR
            CmdStatus.SHIPMENT_INVALID -> if (command == Command.PICKUP) {
                CommandEvent.SHIPMENT_PICKUP_NOT_FOUND_ERROR
            } else {
                CommandEvent.SHIPMENT_DISPATCH_FOUND_ERROR
            }
            CmdStatus.TOKEN_INVALID -> CommandEvent.TOKEN_ERROR
            CmdStatus.STATE_INVALID -> CommandEvent.SHIPMENT_STATE_ERROR
            CmdStatus.OPERATION_TIMEOUT -> CommandEvent.TIMEOUT_CMD_ERROR
            CmdStatus.LOCKER_NONOPERABLE -> CommandEvent.BOX_ERROR
            CmdStatus.DEVICE_ERROR -> CommandEvent.BOX_ERROR
            CmdStatus.IN_SERVICE_MODE -> CommandEvent.BOX_IN_MAINTENANCE_ERROR
            CmdStatus.SLOT_OPENED -> CommandEvent.IN_PROGRESS
            CmdStatus.SLOT_OPEN_FAILED -> CommandEvent.SLOT_ERROR
            CmdStatus.OPERATION_IN_PROGRESS -> CommandEvent.IN_PROGRESS
            CmdStatus.TOKEN_EXPIRED -> CommandEvent.TOKEN_EXPIRED_ERROR
            CmdStatus.TOKEN_PIN_ERROR -> CommandEvent.SHIPMENT_PICKUP_PIN_ERROR
            CmdStatus.UNKNOWN_ERROR -> CommandEvent.UNKNOWN_ERROR
        }
    }

    fun resolveEvent(code: Long?, alterCode: Long?, result: Boolean, command: Command): CommandEvent {
        if (result) return CommandEvent.SUCCESS
        // A null primary code yields UNKNOWN even when alterCode is set.
        val primary = code?.let { findStatusEvent(it, command) } ?: return CommandEvent.UNKNOWN

        if (alterCode != null) {
            val secondary = findStatusEvent(alterCode, command)
            // alterCode wins only when it maps to a real error. For example, code -2 with
            // alterCode -13 still gives TOKEN_ERROR, because -13 maps to IN_PROGRESS.
            // An unknown alterCode does not replace a specific primary error such as TOKEN_ERROR.
            val irrelevant = listOf(CommandEvent.UNKNOWN, CommandEvent.IN_PROGRESS, CommandEvent.SUCCESS)
            if (secondary !in irrelevant && (secondary != CommandEvent.UNKNOWN_ERROR || primary in irrelevant)) return secondary
        }

        return primary
    }
}
