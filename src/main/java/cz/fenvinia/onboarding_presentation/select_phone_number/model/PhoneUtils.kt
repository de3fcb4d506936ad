/*
 * Splits full phone numbers into a country and a local part by matching country prefixes, spaces
 * digits into groups, and joins the parts back.
 */
package cz.fenvinia.onboarding_presentation.select_phone_number.model

import cz.fenvinia.core.util.CountryEnum

object PhoneUtils {
  private fun parsePhoneData(phoneNumber: String): PhoneData? {
    // The first prefix that matches, in enum order, wins; no match returns null, which
    // parsePhoneNumbers drops.
    val country = CountryEnum.entries.firstOrNull { country -> phoneNumber.startsWith(country.phonePrefix) }
    return country?.let { PhoneData(country, phoneNumber.removePrefix(it.phonePrefix)) }
  }

  fun parsePhoneNumbers(phoneNumbers: List<String>): List<PhoneData> {
    return phoneNumbers.mapNotNull { parsePhoneData(it) }
  }

  // Inserts a space after every group of three digits
  fun formatPhoneNumber(input: String): String {
    val regex = Regex("""(\d{3})""")
    // Example: "123456" becomes "123 456 ", and trim removes the trailing space.
    return regex.replace(input, "$1 ").trim()
  }

  fun toFullNumber(phoneData: PhoneData) = phoneData.countryEnum.phonePrefix + phoneData.number
}
