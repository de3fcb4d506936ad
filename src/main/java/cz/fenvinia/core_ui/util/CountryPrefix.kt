/*
 * Maps each supported country to its two-letter code, phone dialling prefix, flag drawable and
 * name string resource. The companion lookup turns a code into the country's localized name
 * through a Context.
 */
package cz.fenvinia.core_ui.util

import android.content.Context

import cz.fenvinia.core_ui.R

enum class CountryPrefix(
    val countryCode: String,
    val prefix: String,
    val flagResource:  Int,
    val stringResource: Int
) {
    CZECH_REPUBLIC(countryCode = "CZ", prefix = "+420", flagResource = R.drawable.c, stringResource =  R.string.b),
    ROMANIA(countryCode = "RO", prefix = "+40",  flagResource = R.drawable.e, stringResource =  R.string.d),
    SLOVAKIA(countryCode = "SK", prefix = "+421",  flagResource = R.drawable.f, stringResource = R.string.e),
    HUNGARY(countryCode = "HU", prefix = "+36",  flagResource = R.drawable.d, stringResource =  R.string.c),
    ;

    companion object {
        fun getCountryName(context: Context, countryCode: String): String {
            // Matching is exact and case-sensitive, so "cz" or an unknown code gives an empty
            // string rather than null.
            return values().find { it.countryCode == countryCode }?.let {
                context.getString(it.stringResource)
            } ?: ""
        }
    }
}
