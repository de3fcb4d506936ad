/*
 * Holds the recipient's contact and address details and exposes the name and a one-line address.
 */
package cz.fenvinia.packets_domain.model

import cz.fenvinia.core.util.CountryEnum

data class ContactFormRecipientModel(
    private val city: String,
    private val company: String,
    private val country: CountryEnum,
    private val email: String?,
    private val name: String,
    private val phone: String?,
    private val street: String,
    private val zipCode: String
) {
    /**
     * Spaces inside the city and ZIP become no-break spaces, so "Brno 2" and "602 00" stay
     * unbroken; the street keeps ordinary spaces.
     */
    fun formatAddress(): String {
        var city = city
        city = city.replace(" ", "\u00A0")
        var zipCode = zipCode
        zipCode = zipCode.replace(" ", "\u00A0")
        return "$street, $city\u00A0$zipCode"
    }

    fun getName(): String {
        return name
    }
}
