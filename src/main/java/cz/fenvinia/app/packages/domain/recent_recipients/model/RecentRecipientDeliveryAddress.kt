/*
 * Name, street, postal code and city for a recent recipient's delivery.
 */
package cz.fenvinia.app.packages.domain.recent_recipients.model

data class RecentRecipientDeliveryAddress(
    val name: String,
    val street: String,
    val postalCode: String,
    val city: String,
)
