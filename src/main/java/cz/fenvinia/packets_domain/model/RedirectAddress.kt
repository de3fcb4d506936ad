package cz.fenvinia.packets_domain.model

data class RedirectAddress(
    val name: String,
    val street: String,
    val houseNumber: String,
    val postalCode: String,
    val city: String,
    val country: String
) {
    // Street, then city and postal code with their spaces made non-breaking
    fun formatAddress(): String {
        // Keeps city and postal code together when the text wraps.
        val formattedCity = city.replace(" ", "\u00A0")
        val formattedPostCode = postalCode.replace(" ", "\u00A0")
        // name, houseNumber and country are not part of the result.
        return "$street, $formattedCity\u00A0$formattedPostCode"
    }
}
