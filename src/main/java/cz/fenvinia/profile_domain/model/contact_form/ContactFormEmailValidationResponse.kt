/*
 * Mutable flag for an email validation result, false unless set.
 */
package cz.fenvinia.profile_domain.model.contact_form

data class ContactFormEmailValidationResponse(
    var isValid: Boolean = false
)
