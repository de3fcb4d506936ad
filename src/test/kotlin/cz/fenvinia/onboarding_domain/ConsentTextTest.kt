/*
 * Checks that toTextSegments cuts a consent's label template at its %s markers into Regular
 * segments and puts a Link in each marker's place, built from the next template item. The text
 * before, between and after the markers keeps its place.
 */
package cz.fenvinia.onboarding_domain

import cz.fenvinia.core_ui.util.TextSegment
import cz.fenvinia.onboarding_domain.domain.model.consent.AccountTemplateItemModel
import cz.fenvinia.onboarding_domain.domain.model.consent.AccountsConsentModel
import cz.fenvinia.onboarding_domain.domain.model.consent.toTextSegments
import org.junit.Assert.assertEquals
import org.junit.Test

/** A consent's label template gets its links in the places of its %s markers, in list order. */
class ConsentTextTest {
    @Test
    fun templateItemsFillThePlaceholdersInOrder() {
        val consent = AccountsConsentModel(
            order = 1, type = "ContractPush", labelTemplate = "I accept %s and %s.", isGranted = false, isRequired = true,
            country = "CZ", language = "en", analyticsConsentModeNames = emptyList(),
            templateItems = listOf(AccountTemplateItemModel(1, "the terms", "https://t"), AccountTemplateItemModel(2, "the privacy policy", "https://p")),
        )
        assertEquals(
            listOf(
                TextSegment.Regular("I accept "), TextSegment.Link(url = "https://t", text = "the terms"),
                TextSegment.Regular(" and "), TextSegment.Link(url = "https://p", text = "the privacy policy"),
                TextSegment.Regular("."),
            ),
            consent.toTextSegments(),
        )
    }
}
