/*
 * Mutable shipment question request in which every field has a default, so it can be built with no
 * arguments.
 */
package cz.fenvinia.profile_domain.model.contact_form

data class ContactFormShipmentQuestionRequest(
    var menuItemId: Int = 0,
    var menuUid: String = "",
    var captchaToken: String = "",
    var message: String = "",
    var files: List<Any> = emptyList(),
    var shipmentNumber: String = ""
)
