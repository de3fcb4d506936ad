/*
 * Plain value holding a point's name, street, postal code and city.
 */
package cz.fenvinia.app.packages.domain.point_detail.model

data class PointDetailAddress(
    val name: String,
    val street: String,
    val postalCode: String,
    val city: String
)
