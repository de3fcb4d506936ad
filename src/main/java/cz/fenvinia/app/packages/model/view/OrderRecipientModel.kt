/*
 * Non-Parcelable holder of an order recipient's contacts and address.
 */
package cz.fenvinia.app.packages.model.view

data class OrderRecipientModel(
    val email: String,
    val name: String,
    val phone: String,
    val address: OrderAddressModel
)
