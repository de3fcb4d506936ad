/*
 * Stores a previously used recipient; the pickup point, home delivery address and delivery type
 * may each be null.
 */
package cz.fenvinia.app.packages.model.view

data class RecentContactModel(
    val email: String,
    val name: String,
    val phoneNumber: String,
    val pickupPointAddress: PickupPointModel?,
    val homeDeliveryAddress: AddressModel?,
    val deliveryType: String?,
)
