/*
 * Shows ConsentCheckboxWithText with a checked state and a sentence built from five TextSegment
 * pieces that alternate Regular text and Link text.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import cz.fenvinia.core_ui.util.TextSegment

object ComposableSingletonsConsentCheckboxWithTextKt {
    /**
     * The MutableState itself is passed as checkboxGeneralTerms, so the component gets the
     * remembered holder rather than only its current value, while onCheckedChange does nothing;
     * both links share one url value.
     */
    private val consentCheckboxPreview: @Composable () -> Unit = {
        val isChecked = remember {
            mutableStateOf(
                true
            )
        }
        val link = "https://www.google.com"
        val segments = listOf(
            TextSegment.Regular(text = "I agree with the "),
            TextSegment.Link(text = "GTCs", url = link),
            TextSegment.Regular(text = " and the "),
            TextSegment.Link(text = " Privacy Policy", url = link),
            TextSegment.Regular(text = ", I consent to the management of my personal data in connection with the creation of my Profile, my use of the application and those purposes I decided to confirm below."),
        )
        ConsentCheckboxWithText(checkboxGeneralTerms = isChecked, textSegments = segments, onCheckedChange = { })
    }
}
