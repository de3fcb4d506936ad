package cz.fenvinia.core.model

import android.graphics.drawable.Drawable

data class CountryModel(
    var countryName: String,
    var countryIcon: Drawable?,
) {
    /**
     * Returns just the name instead of the generated form that lists both fields.
     */
    override fun toString() = countryName

    // the names the legacy user screens read
    val name: String get() = countryName
    val icon: Drawable? get() = countryIcon
}
