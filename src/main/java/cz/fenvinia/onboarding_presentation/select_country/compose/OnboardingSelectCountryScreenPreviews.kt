/*
 * Supplies a Compose preview lambda that renders the country-selection screen content with fixed
 * sample data and no event handling. The lambda builds a state holder once through remember,
 * holding two consents keyed by their type, one expanded and one collapsed, along with a country
 * and a language. It then passes that holder and a no-op handler to showScreenContent.
 */
package cz.fenvinia.onboarding_presentation.select_country.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import cz.fenvinia.core_ui.util.TextSegment
import cz.fenvinia.onboarding_presentation.select_country.Consent
import cz.fenvinia.onboarding_presentation.select_country.OnboardingSelectCountryEvent
import cz.fenvinia.onboarding_presentation.select_country.OnboardingSelectCountryState

object OnboardingSelectCountryScreenPreviews {

    /**
     * Exposed as a value holding a composable lambda, so it can be passed wherever a content block
     * is expected; it must run inside a composition, because remember needs one.
     */
    val composableLambda: @Composable () -> Unit = {
        val state =
            remember {
                // Wrapping the sample in mutableStateOf means any write to its value triggers
                // recomposition, and remember keeps the same holder across recompositions, so the
                // sample map is built only once.
                mutableStateOf(
                    OnboardingSelectCountryState(
                        consents = hashMapOf(
                            "Type1" to Consent(
                                from = 0,
                                consentType = "Type1",
                                contentFormatted = listOf(
                                    TextSegment.Regular("I agree with the "),
                                    TextSegment.Link("GTCs", "https://www.google.com"),
                                    TextSegment.Regular(" and the "),
                                    TextSegment.Link(" Privacy Policy", "https://www.google.com"),
                                    TextSegment.Regular(", I consent to the management of my personal data in connection with the creation of my Profile, my use of the application and those purposes I decided to confirm below.")
                                ),
                                isExpanded = true,
                                isLoading = false,
                                texts = emptyList()
                            ),
                            "Type2" to Consent(
                                from = 1,
                                consentType = "Type2",
                                contentFormatted = listOf(
                                    TextSegment.Regular("I agree with the "),
                                    TextSegment.Link("GTCs", "https://www.google.com"),
                                    TextSegment.Regular(" and the "),
                                    TextSegment.Link(" Privacy Policy", "https://www.google.com"),
                                    TextSegment.Regular(", I consent to the management of my personal data in connection with the creation of my Profile, my use of the application and those purposes I decided to confirm below.")
                                ),
                                isExpanded = false,
                                isLoading = false,
                                texts = emptyList()
                            )
                        ),
                        country = "CZ",
                        language = "cs"
                    )
                )
            }

        showScreenContent(
            onEvent = ::onEvent,
            state = state
        )
    }

    /**
     * Discards every event, so interactions in the preview reach no handling logic.
     */
    private fun onEvent(event: OnboardingSelectCountryEvent) {}
}
