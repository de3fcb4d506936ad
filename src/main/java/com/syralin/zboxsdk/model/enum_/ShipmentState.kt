/*
 * Two-valued flag telling whether a shipment sits in its slot.
 */
package com.syralin.zboxsdk.model.enum_

/**
 * Whether the shipment is in the slot or not.
 */
enum class ShipmentState {
    SHIPMENT_IN_SLOT,
    SHIPMENT_NOT_IN_SLOT
}
