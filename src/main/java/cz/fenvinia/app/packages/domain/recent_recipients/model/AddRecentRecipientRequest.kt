/*
 * Input for saving a recipient: contact details, chosen branch, delivery type and delivery
 * address.
 */
package cz.fenvinia.app.packages.domain.recent_recipients.model

data class AddRecentRecipientRequest(
    val name: String,
    val email: String,
    val phone: String,
    val branchId: String,
    val deliveryType: RecentRecipientDeliveryType,
    val deliveryAddress: RecentRecipientDeliveryAddress,
)
