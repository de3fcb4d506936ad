/*
 * The three operations a box can run for a shipment.
 */
package cz.fenvinia.zbox_domain.model.sdk

enum class ZBoxCommand {
    DISPATCH, DISPATCH_CANCEL, PICKUP;
}
