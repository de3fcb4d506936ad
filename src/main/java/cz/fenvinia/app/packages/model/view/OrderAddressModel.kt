package cz.fenvinia.app.packages.model.view

/**
 * The recipient address typed into the send wizard; the country comes from the order's params.
 */
data class OrderAddressModel(
    val city: String,
    val street: String,
    val zipCode: String
)
