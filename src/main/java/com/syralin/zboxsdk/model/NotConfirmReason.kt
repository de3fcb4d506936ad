package com.syralin.zboxsdk.model

/**
 * Reason for not confirming a shipment
 */
sealed class NotConfirmReason(private val text: String?) {
    /**
     * Door of the slot hasn't been opened
     */
    data class DoorNotOpened(val reason: String? = null) : NotConfirmReason(reason)

    /**
     * Door of the slot has been opened but there was no shipment inside
     */
    data class NoShipmentInSlot(val reason: String? = null) : NotConfirmReason(reason)

    /**
     * Other reason
     */
    data class OtherReason(val reason: String?) : NotConfirmReason(reason)
}
