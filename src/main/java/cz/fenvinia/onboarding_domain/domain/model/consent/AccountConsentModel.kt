/*
 * Turns account consent models into UI data. toTextSegments builds a label as plain text
 * interleaved with links. consentsByCountry settles on one country and language pair, then
 * converts each matching model into a Consent keyed by its type.
 */
package cz.fenvinia.onboarding_domain.domain.model.consent

import cz.fenvinia.core.util.LanguageEnum
import cz.fenvinia.core.util.UniqueCountryLanguageMap
import cz.fenvinia.core_ui.util.TextSegment
import cz.fenvinia.onboarding_domain.domain.model.Consent
import timber.log.Timber

// Splits the label template at each "%s" and puts the matching template item after each part as a link.
fun AccountsConsentModel.toTextSegments(): List<TextSegment> {
    val template = labelTemplate
    val strings = templateItems
    Timber.d("Template string: $template, strings: ${strings.map { it.name }}")
    val parts = template.split("%s")
    val segments = mutableListOf<TextSegment>()
    var i = 0
    parts.forEach { part ->
        segments.add(TextSegment.Regular(part))

        // Items are used in list order, not by their order field. For "Agree to %s and %s." with
        // two items, the parts are "Agree to ", " and ", "."; that gives Regular, Link, Regular,
        // Link, Regular. Extra items still add a link after the last part, and missing items leave
        // placeholders without links.
        if (i < strings.size) {
            segments.add(TextSegment.Link(
                url = strings[i].url,
                text = strings[i].name))
            i++
        }
    }

    return segments
}

// Keeps only the consents of the best matching country and language, keyed by consent type.
fun List<AccountsConsentModel>.consentsByCountry(countryCode: String): HashMap<String, Consent> {
    val currentLanguage = LanguageEnum.current().code

    Timber.d("Country code: $countryCode, language code: $currentLanguage")

    val uniqueCountryLanguageMap = UniqueCountryLanguageMap()
    uniqueCountryLanguageMap.addCountryLanguages(
        configCountryLanguages = this.map { it.country to it.language }
    )
    val (country,language) = uniqueCountryLanguageMap.pickCountryLanguage(countryCode, currentLanguage)
    Timber.d("Picked country: $country, language: $language")

    // The filter uses exact string equality on the picked pair, so if no model matches, the result
    // is empty.
    return this.filter {
        it.country == country &&
        it.language == language
    }.run {
        val map: MutableMap<String, Consent> = mutableMapOf()
        forEach {
            val segments = it.toTextSegments()
            val consent = Consent(
                order = it.order,
                type = it.type,
                label = segments,
                isChecked = it.isGranted,
                isRequired = it.isRequired,
                analyticsConsentModeNames = it.analyticsConsentModeNames
            )
            // If the same type appears twice, the later model overwrites the earlier one.
            map[it.type] = consent
        }

        // The mutable map is copied into a new HashMap to match the declared return type.
        HashMap(map)
    }
}
