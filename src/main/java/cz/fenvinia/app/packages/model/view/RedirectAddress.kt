/*
 * Stores a redirect address and can render a one-line summary of it.
 */
package cz.fenvinia.app.packages.model.view

data class RedirectAddress(
    val name: String,
    val street: String,
    val houseNumber: String,
    val postalCode: String,
    val city: String,
    val country: String
) {
    fun getFormattedAddress() =
        "$street, ${city.replace(" ", "\u00A0")}\u00A0${postalCode.replace(" ", "\u00A0")}"
}
