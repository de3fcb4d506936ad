/*
 * Renders the onboarding terms content with a fixed sample state holding one consent keyed "A", in
 * the Onboarding launch context.
 */
package cz.fenvinia.onboarding_presentation.terms.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import cz.fenvinia.core_ui.eventBus.OnboardingTermsScreenLaunchContext
import cz.fenvinia.core_ui.util.TextSegment
import cz.fenvinia.onboarding_domain.domain.model.Consent
import cz.fenvinia.onboarding_presentation.terms.OnboardingTermsState

private val termsScreenLambda: @Composable () -> Unit = { renderTermsScreenPreview() }

@Composable
private fun renderTermsScreenPreview() {

    val launchContext = OnboardingTermsScreenLaunchContext.Onboarding
    // remember keeps the same state holder across recompositions, so the sample consent map is
    // built only once per composition.
    val state = remember {
        mutableStateOf(
            OnboardingTermsState(
                consents = hashMapOf(
                    Pair(
                        "A", Consent(1, "A", listOf(
                            TextSegment.Regular("Lorem ipsum")
                        ), true, true, listOf())
                    )
                )
            )
        )
    }

    // The empty lambda makes the first callback do nothing.
    OnboardingTermsContent(
        {},
        state,
        launchContext
    )
}
