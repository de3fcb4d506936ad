/*
 * Describes one selectable package type with its limits as display text, its name and its delivery
 * option data; selected can change.
 */
package cz.fenvinia.app.packages.model.view

import cz.fenvinia.app.packages.model.api.DeliveryOptionsData

data class PackageTypeModel(
    private val deliveryOptionData: DeliveryOptionsData,
    var selected: Boolean,
    val sizeClass: Int,
    val sizeLimit: String,
    val totalSizeLimit: String,
    val typeName: CharSequence,
    val weightLimit: String,
)
