/*
 * Mutable id, code and name for a shipment volume, defaulting to zero and nulls.
 */
package cz.fenvinia.profile_domain.model.contact_form

data class ContactFormShipmentVolumeResponse(
    var id: Int = 0,
    var code: String? = null,
    var name: String? = null
)
