/*
 * Mutable shipment question result, unsuccessful and without a message by default.
 */
package cz.fenvinia.profile_domain.model.contact_form

data class ContactFormShipmentQuestionResponse(
    var success: Boolean = false,
    var message: String? = null
)
