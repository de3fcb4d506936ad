/*
 * Two states telling whether a shipment is in its slot.
 */
package cz.fenvinia.zbox_domain.model.sdk

enum class CancelShipmentState {
    SHIPMENT_IN_SLOT,
    SHIPMENT_NOT_IN_SLOT
}
