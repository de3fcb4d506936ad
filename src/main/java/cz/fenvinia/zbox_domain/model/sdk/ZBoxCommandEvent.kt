/*
 * Status of a requested command, as held in ZBoxShipmentProcess.commandEvent.
 */
package cz.fenvinia.zbox_domain.model.sdk

enum class ZBoxCommandEvent {
    /**
     * Except UNKNOWN, IN_PROGRESS and SUCCESS, every value names a failure.
     */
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
