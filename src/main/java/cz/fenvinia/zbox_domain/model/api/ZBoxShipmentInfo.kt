/*
 * Pairs a shipment's id with its externalId; both are var, so holders can change them after
 * creation.
 */
package cz.fenvinia.zbox_domain.model.api

data class ZBoxShipmentInfo(
    var id: String,
    var externalId: String
)
