/*
 * Holds composable lambdas used as fixed preview content. One renders SettingsCard with filler
 * text and an empty bottom slot. Another renders BottomSheetContent with two sample consents built
 * from regular and link text segments. Each lambda is a val in a nested object, so it is built
 * once and shared.
 */
package cz.fenvinia.profile_presentation.language.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cz.fenvinia.core_ui.util.TextSegment
import cz.fenvinia.onboarding_domain.domain.model.Consent

internal object ComposableSingletons {
    object ProfileCardPickerKt {
        /**
         * Draws nothing, so the card preview shows only the title, the subtitle and the spacing
         * around them.
         */
        val emptyBottomContentLambda: @Composable () -> Unit = {
        }

        /**
         * The long subtitle makes the preview lay out wrapped, multi-line body text.
         */
        val cardPreviewLambda: @Composable () -> Unit = {
            SettingsCard(
                cardTitle = "Card Title",
                cardSubtitle = "Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Temporibus autem quibusdam et aut officiis debitis aut rerum necessitatibus saepe eveniet ut et voluptates repudiandae sint et molestiae non recusandae",
                bottomContent = emptyBottomContentLambda,
            )
        }
    }

    object ProfileLanguageChangeConditionsBottomSheetKt {
        /**
         * Both sample consents are keyed by their type string and have ids 0 and 1. They share the
         * same text segments and differ only in the first boolean, which is true for Type1 and
         * false for Type2. Both callbacks are no-ops.
         */
        val conditionsSheetLambda: @Composable () -> Unit = {
            BottomSheetContent(
                Modifier,
                hashMapOf(
                    "Type1" to Consent(0, "Type1", listOf(
                        TextSegment.Regular("I agree with the "),
                        TextSegment.Link("GTCs", "https://www.google.com"),
                        TextSegment.Regular(" and the "),
                        TextSegment.Link(" Privacy Policy", "https://www.google.com"),
                        TextSegment.Regular(", I consent to the management of my personal data in connection with the creation of my Profile, my use of the application and those purposes I decided to confirm below."),
                    ), true, false, emptyList()),
                    "Type2" to Consent(1, "Type2", listOf(
                        TextSegment.Regular("I agree with the "),
                        TextSegment.Link("GTCs", "https://www.google.com"),
                        TextSegment.Regular(" and the "),
                        TextSegment.Link(" Privacy Policy", "https://www.google.com"),
                        TextSegment.Regular(", I consent to the management of my personal data in connection with the creation of my Profile, my use of the application and those purposes I decided to confirm below."),
                    ), false, false, emptyList()),
                ),
                {},
                {},
            )
        }
    }
}
