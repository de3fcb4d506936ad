/*
 * Holds an order's countries, size class and weight, and works out the order's currency from the
 * consignment country code.
 */
package cz.fenvinia.app.packages.model.db

import androidx.room.ColumnInfo

import cz.fenvinia.core.util.CountryEnum

data class OrderParamsEntity(
    @ColumnInfo val consignCountry: String,
    @ColumnInfo val sizeClass: Int? = null,
    @ColumnInfo val targetCountry: String,
    @ColumnInfo val weight: Int,
) {
    /**
     * The currency is based on the consignment country.
     */
    val currency: String get() = CountryEnum.findByCountryCode(consignCountry).currency

}
