/*
 * Holds a parcelable recipient address and formats it two ways: as a single-line address ending
 * with a localized country name, and as a multi-line label.
 */
package cz.fenvinia.app.packages.model.view

import android.os.Parcelable
import cz.fenvinia.app.FenviniaApplication
import cz.fenvinia.core.util.CountryEnum
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipientModel (
    val city: String,
    val company: String,
    val country: CountryEnum,
    val email: String?,
    val name: String,
    val phone: String?,
    val street: String,
    val zipCode: String,
): Parcelable {

    fun formatAddress(): String {
        val address = StringBuilder()
        // Non-breaking spaces stop a line break inside the city or zip code or between them, so
        // "110 00" stays on one line.
        val humanReadableCity = city.replace(" ", "\u00A0")
        val humanReadableZipCode = zipCode.replace(" ", "\u00A0")
        address.append(street).append(", ")
            .append(humanReadableCity).append("\u00A0").append(humanReadableZipCode)
            .append(", ").append(FenviniaApplication.getLocalizedString(country.nameResId))
        return address.toString()
    }

    /**
     * Email and company are not checked; phone must be non-null and non-blank.
     */
    val isComplete
        get() = (
                name.isNotBlank()
                        && street.isNotBlank()
                        && city.isNotBlank()
                        && zipCode.isNotBlank()
                        && !phone.isNullOrBlank())

    /**
     * Company gets its own line only when it is not blank; a null phone or email becomes an empty
     * string, so a missing phone leaves an empty line.
     */
    fun formatLabel(): String {
        val label = StringBuilder()
        label.append(name + "\n")
        if (company.isNotBlank()) {
            label.append(company + "\n")
        }
        return label.append("$street, $city, $zipCode\n")
            .append(phone.orEmpty() + "\n")
            .append(email.orEmpty())
            .toString()
    }
}
