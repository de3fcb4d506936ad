/*
 * Parcelable branch address with coordinates and a multi-line display form.
 */
package cz.fenvinia.app.branches.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationModel(
    val city: String,
    val country: String,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val street: String,
    val zip: String
) : Parcelable {
    /**
     * Joins street, city and zip on separate lines, leaving out name, country and coordinates.
     */
    val formattedAddress: String
        get() = "$street\n$city\n$zip"
}
