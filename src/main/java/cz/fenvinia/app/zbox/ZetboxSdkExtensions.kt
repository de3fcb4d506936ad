/*
 * Predicates over an SDK Indication that combine its status code with its reported state, so
 * callers can test a received indication against expected outcomes in one call. Most require
 * OPERATION_SUCCESSFUL together with one state or a set of states. Some test the code alone and
 * ignore the state. The slot-open checks also accept ZBLE_SLOT_OPENED or STATE_INVALID. Each
 * function only reads code and state.
 */
package cz.fenvinia.app.zbox

import com.syralin.zetbox.sdk.message.Indication
import com.syralin.zetbox.sdk.message.StatusCode
import com.syralin.zetbox.sdk.message.ZetboxCharacteristic

/**
 * True only when the code is OPERATION_SUCCESSFUL and the state is READY; isReadyAndSuccessful
 * below tests the same two conditions.
 */
fun Indication.isReady(): Boolean {
    return code == StatusCode.OPERATION_SUCCESSFUL &&
            state == ZetboxCharacteristic.State.READY
}

fun Indication.isReadyAndSuccessful(): Boolean {
    return state == ZetboxCharacteristic.State.READY && code == StatusCode.OPERATION_SUCCESSFUL
}

fun Indication.isSuccessful(): Boolean {
    return code == StatusCode.OPERATION_SUCCESSFUL
}

/**
 * Tests the code alone, so a SHIPMENT_INVALID indication matches in any state.
 */
fun Indication.isShipmentInvalid(): Boolean {
    return code == StatusCode.SHIPMENT_INVALID
}

fun Indication.isTokenInvalid(): Boolean {
    return code == StatusCode.TOKEN_INVALID
}

/**
 * The parentheses bind the success check to PICKUP_UNCLOSED only: READY passes with any code
 * (READY with TOKEN_INVALID returns true), while PICKUP_UNCLOSED needs OPERATION_SUCCESSFUL.
 */
fun Indication.isReadyOrPickupUnclosed(): Boolean {
    return state == ZetboxCharacteristic.State.READY || (state == ZetboxCharacteristic.State.PICKUP_UNCLOSED
            && code == StatusCode.OPERATION_SUCCESSFUL)
}

fun Indication.isPickupOpened(): Boolean {
    return state == ZetboxCharacteristic.State.PICKUP_OPENED
            && code == StatusCode.OPERATION_SUCCESSFUL
}

fun Indication.isPickupUnloaded(): Boolean {
    return state == ZetboxCharacteristic.State.PICKUP_UNLOADED
            && code == StatusCode.OPERATION_SUCCESSFUL
}

/**
 * Unlike isPickupOpened, OPERATION_SUCCESSFUL does not match here; only ZBLE_SLOT_OPENED or
 * STATE_INVALID with either pickup state returns true.
 */
fun Indication.isPickupOpenedOrUnloaded(): Boolean {
    return (state == ZetboxCharacteristic.State.PICKUP_OPENED
            || state == ZetboxCharacteristic.State.PICKUP_UNLOADED)
            &&
            (code == StatusCode.ZBLE_SLOT_OPENED
                    || code == StatusCode.STATE_INVALID)
}

fun Indication.isDispatchOpened(): Boolean {
    return code == StatusCode.OPERATION_SUCCESSFUL
            && state == ZetboxCharacteristic.State.DISPATCH_OPENED
}

fun Indication.isStockDispatched(): Boolean {
    return code == StatusCode.OPERATION_SUCCESSFUL
            && state == ZetboxCharacteristic.State.STOCK_DISPATCHED
}

fun Indication.isLockerNonoperable(): Boolean {
    return code == StatusCode.LOCKER_NONOPERABLE
}

fun Indication.isDispatchLoaded(): Boolean {
    return code == StatusCode.OPERATION_SUCCESSFUL
            && state == ZetboxCharacteristic.State.DISPATCH_LOADED
}

fun Indication.isStockDispatchedOrPickup(): Boolean {
    return (state == ZetboxCharacteristic.State.STOCK_DISPATCHED
            || state == ZetboxCharacteristic.State.PICKUP_UNLOADED
            || state == ZetboxCharacteristic.State.PICKUP_OPENED)
            && code == StatusCode.OPERATION_SUCCESSFUL
}

fun Indication.isDispatchCanceled(): Boolean {
    return state == ZetboxCharacteristic.State.DISPATCH_CANCELED
            && code == StatusCode.OPERATION_SUCCESSFUL
}

/**
 * Either dispatch state with any of the three codes matches, so six state and code pairs return
 * true.
 */
fun Indication.isDispatchOpenedOrLoadedResult(): Boolean {
    return (state == ZetboxCharacteristic.State.DISPATCH_OPENED
            || state == ZetboxCharacteristic.State.DISPATCH_LOADED)
            &&
            (code == StatusCode.OPERATION_SUCCESSFUL
                    || code == StatusCode.ZBLE_SLOT_OPENED
                    || code == StatusCode.STATE_INVALID)
}
