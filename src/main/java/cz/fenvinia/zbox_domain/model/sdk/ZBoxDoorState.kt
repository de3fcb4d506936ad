/*
 * Door position of a box, stored in ZBoxShipmentProcess.doorState.
 */
package cz.fenvinia.zbox_domain.model.sdk

enum class ZBoxDoorState {
    OPENED,
    CLOSED
}
