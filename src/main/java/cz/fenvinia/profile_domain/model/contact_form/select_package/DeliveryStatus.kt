/*
 * Lists the two delivery states a package item can report.
 */
package cz.fenvinia.profile_domain.model.contact_form.select_package

enum class DeliveryStatus {
    IN_TRANSIT,
    DELIVERED
}
