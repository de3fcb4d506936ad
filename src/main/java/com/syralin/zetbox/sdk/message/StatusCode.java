/*
 * Maps the signed status byte of an answer to a named outcome, where 1 is success and the negative
 * values are failures.
 */
package com.syralin.zetbox.sdk.message;

import java.io.Serializable;

public enum StatusCode implements Serializable {
    OPERATION_SUCCESSFUL(1),
    SHIPMENT_INVALID(-1),
    TOKEN_INVALID(-2),
    STATE_INVALID(-3),
    OPERATION_TIMEOUT(-4),
    LOCKER_FULL(-5),
    LOCKER_NONOPERABLE(-6),
    DEVICE_ERROR(-7),
    IN_SERVICE_MODE(-8),
    NOT_IN_SERVICE_MODE(-9),
    SLOT_FULL(-10),
    ZBLE_SLOT_OPENED(-11),
    ZBLE_SLOT_OPEN_FAILED(-12),
    UNKNOWN_STATE(-126),
    UNKNOWN_ERROR(-127);

    private int code;
    private int rawCode;

    StatusCode(final int code) {
        this.code = code;
        this.rawCode = code;
    }

    public static StatusCode fromValue(final int rawValue) {
        for (StatusCode item : StatusCode.values()) {
            if (item.code == rawValue) {
                return item;
            }
        }
        // A value that matches no constant becomes UNKNOWN_ERROR if it is negative and
        // UNKNOWN_STATE otherwise, so -20 gives UNKNOWN_ERROR and 5 gives UNKNOWN_STATE. The value
        // is recorded in that constant's rawCode.
        final StatusCode item = rawValue < 0 ? UNKNOWN_ERROR : UNKNOWN_STATE;
        item.rawCode = rawValue;
        return item;
    }
}
