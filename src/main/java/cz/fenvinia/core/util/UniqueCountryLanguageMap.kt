/*
 * Stores a set of languages for each country, upper-casing countries and lower-casing languages on
 * both add and lookup. Entries must be added through addCountryLanguage or addCountryLanguages
 * before pickCountryLanguage can match them. A requested language the country lacks is swapped for
 * English, and that country must then offer English or the pick throws.
 */
package cz.fenvinia.core.util

import timber.log.Timber

class UniqueCountryLanguageMap {
    private val countryLanguages: HashMap<String, HashSet<String>> = hashMapOf()

    /**
     * Returns the code unchanged when it is a key and null otherwise, which lets
     * pickCountryLanguage tell an unknown country apart and return empty strings for both.
     */
    private fun resolveCountry(country: String): String? {
        return if (countryLanguages[country] == null) {
            Timber.w("Fallback to CZ for country: $country")
            null
        } else {
            country
        }
    }

    fun getCountries(): Set<String> {
        return countryLanguages.keys
    }

    fun pickCountryLanguage(country: String, language: String): Pair<String, String> {
        val countryPicked = country.uppercase()
        val languagePicked = language.lowercase()
        val resolvedCountry = resolveCountry(countryPicked)
        Timber.d("UniqueCountryLanguageMap | Picked country code: $resolvedCountry, Available country codes: ${getCountries()}")
        return if (resolvedCountry != null) {
            // The !! holds because resolveCountry returns only codes that are keys. For example,
            // adding ("cz", "CS") and then picking ("Cz", "cs") yields ("CZ", "cs").
            if (countryLanguages[resolvedCountry]!!.contains(languagePicked)) {
                Pair(resolvedCountry, languagePicked)
            } else {
                Timber.w("Fallback to english for country: $resolvedCountry")
                if (countryLanguages[resolvedCountry]!!.contains(LanguageEnum.ENGLISH.code)) {
                    Pair(resolvedCountry, LanguageEnum.ENGLISH.code)
                } else {
                    throw(IllegalArgumentException("Country $resolvedCountry does not contain ${LanguageEnum.ENGLISH.code}"))
                }
            }
        } else {
            Pair("", "")
        }
    }

    fun addCountryLanguage(country: String, language: String) {
        val countryAdded = country.uppercase()
        val languageAdded = language.lowercase()
        val languages = countryLanguages[countryAdded]
        if (languages == null) {
            countryLanguages[countryAdded] = hashSetOf(languageAdded)
        } else {
            languages.add(languageAdded)
        }
    }

    fun addCountryLanguages(configCountryLanguages: List<Pair<String, String>>) {
        configCountryLanguages.forEach {
            addCountryLanguage(it.first, it.second)
        }
    }
}
