/*
 * Maps the shipment states the Z-BOX reports to integer codes; the codes are neither contiguous
 * nor in declaration order.
 */
package com.syralin.zboxsdk.model

/**
 * Shipment state internal
 */
enum class ShipmentStateInternal(val value: Int) {
    UNKNOWN(0),
    DISPATCH_OPENED(1),
    DISPATCH_CANCELED(2),
    DISPATCH_LOADED(3),
    STOCK_DISPATCHED(4),
    SLOT_FREE(5),
    DISPATCH_UNCLOSED(15),
    PICKUP_OPENED(8),
    PICKUP_UNLOADED(10),
    PICKUP_UNCLOSED(12);
}
