/*
 * Describes one package by its barcode, status, pickup location and address, with every field
 * non-null.
 */
package cz.fenvinia.profile_domain.model.contact_form.select_package

data class ProfileContactFormSelectPackageItem(
    val name: String,
    val deliveryStatus: DeliveryStatus,
    val packageBarcode: String,
    val pickupLocation: String,
    val address: String,
)
