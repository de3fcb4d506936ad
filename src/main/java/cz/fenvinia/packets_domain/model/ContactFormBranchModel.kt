/*
 * Holds a pickup branch's name and address and renders the address as one line, with the city and
 * ZIP kept together by no-break spaces.
 */
package cz.fenvinia.packets_domain.model

import cz.fenvinia.core.util.CountryEnum

data class ContactFormBranchModel(
    private val branchId: Long,
    private val city: String?,
    private val country: CountryEnum?,
    private val name: String,
    private val street: String,
    private val zip: String,
) {

    /**
     * Street "Main 5", city "Praha 1" and zip "110 00" give "Main 5, Praha 1 110 00", where every
     * space after the comma is no-break; a null city is dropped.
     */
    fun formatAddress(): String {
        var city: String? = city
        city = city?.replace(" ", "\u00A0")
        var formattedZip = zip
        formattedZip = formattedZip.replace(" ", "\u00A0")
        return if (city != null) "$street, $city\u00A0$formattedZip" else "$street, $formattedZip"
    }

    fun getName(): String {
        return name
    }
}
