/*
 * Statuses a command can report: UNKNOWN, IN_PROGRESS, SUCCESS, or one of the named failure kinds,
 * with UNKNOWN kept separate from UNKNOWN_ERROR.
 */
package com.syralin.zboxsdk.model.enum_

/**
 * This enum contains all the possible events that can occur during a command.
 */
enum class CommandEvent {
    UNKNOWN,
    IN_PROGRESS,
    SUCCESS,
    TIMEOUT_CMD_ERROR,
    BOX_ERROR,
    BOX_IN_MAINTENANCE_ERROR,
    SLOT_ERROR,
    TOKEN_ERROR,
    TOKEN_EXPIRED_ERROR,
    SHIPMENT_PICKUP_PIN_ERROR,
    SHIPMENT_STATE_ERROR,
    SHIPMENT_PICKUP_NOT_FOUND_ERROR,
    SHIPMENT_DISPATCH_FOUND_ERROR,
    UNKNOWN_ERROR
}
