package cz.fenvinia.profile_domain.model.favorite_places

data class AddressModel(
    val name: String,
    val street: String,
    val houseNumber: String,
    val postalCode: String,
    val city: String,
    val country: String,
) {
    // replace standard spaces with NO-BREAK SPACE to keep city and postal code on one line
    fun formatAddress(): String {
        val formattedCity = city.replace(" ", "\u00A0")
        val formattedPostal = postalCode.replace(" ", "\u00A0")
        return "$street, $formattedCity\u00A0$formattedPostal"
    }
}
