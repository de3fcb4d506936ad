/*
 * Pairs a country with the rest of a phone number, its prefix removed.
 */
package cz.fenvinia.onboarding_presentation.select_phone_number.model

import cz.fenvinia.core.util.CountryEnum

data class PhoneData(
  val countryEnum: CountryEnum,
  val number: String
)
