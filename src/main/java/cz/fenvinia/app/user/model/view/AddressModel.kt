package cz.fenvinia.app.user.model.view

data class AddressModel(
    val city: String,
    val country: String,
    val street: String,
    val zip: String
) {
    // Non-breaking spaces keep the city and zip parts from wrapping apart
    fun formatForDisplay(): String {
        // Only spaces inside the city and zip become non-breaking, so a line can still wrap within
        // the street or after the comma.
        val formattedCity = city.replace(" ", "\u00a0")
        val formattedZip = zip.replace(" ", "\u00a0")
        return "$street, $formattedCity\u00a0$formattedZip"
    }
}
