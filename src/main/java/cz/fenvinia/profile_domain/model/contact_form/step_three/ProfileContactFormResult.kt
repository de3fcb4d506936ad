/*
 * Gives a contact form result three states: NONE as well as success and failure.
 */
package cz.fenvinia.profile_domain.model.contact_form.step_three

enum class ProfileContactFormResult {
    SUCCESS,
    FAILURE,
    NONE
}
