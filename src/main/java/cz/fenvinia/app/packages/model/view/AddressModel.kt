/*
 * Plain immutable postal address made of city, country code, street and zip code.
 */
package cz.fenvinia.app.packages.model.view

data class AddressModel(
        val city: String,
        val countryCode: String,
        val street: String,
        val zipCode: String,
    )
