/*
 * Immutable phone-entry state holding the selected country, which defaults to CZECHIA.
 */
package cz.fenvinia.app.user.viewmodel

import cz.fenvinia.core.util.CountryEnum

data class PhoneNumberState(val country: CountryEnum = CountryEnum.CZECHIA) {
    fun withCountry(country: CountryEnum): PhoneNumberState = PhoneNumberState(country)
}
