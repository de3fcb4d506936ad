/*
 * Lists the three delivery states a contact-form packet can have.
 */
package cz.fenvinia.packets_domain.model

enum class ContactFormPacketState {
    ON_DELIVERY,
    DELIVERED,
    CANCELED
}
