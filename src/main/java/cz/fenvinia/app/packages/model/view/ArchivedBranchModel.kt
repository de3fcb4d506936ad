/*
 * Parcelable view model of an archived branch whose formatAddress getter builds two-line display
 * text, resolving the country name from a string resource.
 */
package cz.fenvinia.app.packages.model.view

import android.os.Parcelable
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.core.util.CountryEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArchivedBranchModel(
    val branchId: Long,
    val city: String?,
    val country: CountryEnum?,
    val name: String,
    val street: String,
    val zip: String
) : Parcelable {
    /** Name on the first line, then street, city, zip and country; city and zip keep non-breaking spaces. */
    val formatAddress: String
        get() {
            val city = this.city?.replace(" ", Character.toString(0x00A0.toChar()))
            val zip = this.zip.replace(" ", Character.toString(0x00A0.toChar()))
            val country = this.country?.let { FenviniaApplication.getString(it.countryNameResId) }

            // Zip is also joined to the city by a non-breaking space, so city and zip cannot be
            // split across lines when the text wraps.
            return "$name\n" +
                    "$street, $city${Character.toString(0x00A0.toChar())}$zip, $country"
        }
}
