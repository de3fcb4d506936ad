/*
 * Address of an order, with two display forms built on demand from its fields.
 */
package cz.fenvinia.app.packages.model.db

import androidx.room.ColumnInfo

data class OrderAddressEntity(
    @ColumnInfo
    val city: String,
    @ColumnInfo
    val countryCode: String,
    @ColumnInfo
    val street: String,
    @ColumnInfo
    val zipCode: String
) {
    /**
     * Three lines: street, then city, then zip code; the country code is left out.
     */
    val formattedAddress: CharSequence
        get() = street + "\n" + city + "\n" + zipCode

    // Non-breaking spaces keep city and zip code from being wrapped apart
    val fullAddressText: String
        get() {
            var city = city
            city = city.replace(" ", "\u00A0")
            var zipCode = zipCode
            zipCode = zipCode.replace(" ", "\u00A0")
            // Example: street "Main 5", city "New Town" and zip "110 00" give "Main 5, New Town
            // 110 00", where only the space after the comma can break.
            return street + ", " + city + '\u00A0' + zipCode
        }
}
