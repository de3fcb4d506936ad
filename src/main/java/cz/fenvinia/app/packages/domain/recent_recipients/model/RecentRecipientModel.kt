/*
 * One saved recipient in a list: an order number, contact details, last-use time kept as an
 * unparsed UTC string, branch, delivery type and address.
 */
package cz.fenvinia.app.packages.domain.recent_recipients.model

data class RecentRecipientModel(
    val order: Int,
    val name: String,
    val email: String,
    val phone: String,
    val lastUsedOnUtc: String,
    val branchId: String,
    val deliveryType: RecentRecipientDeliveryType,
    val deliveryAddress: RecentRecipientDeliveryAddress
)
