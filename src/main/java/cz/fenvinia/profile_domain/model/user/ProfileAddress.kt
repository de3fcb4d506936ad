package cz.fenvinia.profile_domain.model.user

data class ProfileAddress(
    val fullName: String,
    val street: String,
    val city: String,
    val postalCode: String
) {
    val streetLine
        get() = street

    // Non-breaking spaces keep postal code and city on one line
    val cityLine
        get() = "${postalCode.replace(" ", "\u00A0")},\u00A0${city.replace(" ", "\u00A0")}"
}
