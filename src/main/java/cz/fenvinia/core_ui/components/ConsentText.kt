/*
 * Models consent text pieces that are either plain or underlined with an attached url.
 */
package cz.fenvinia.core_ui.components

import cz.fenvinia.core.model.UiText

sealed class ConsentText(open val text: UiText) {
    data class UnderlinedText(override val text: UiText, val url: String) : ConsentText(text = text)
    data class RegularText(override val text: UiText) : ConsentText(text = text)
}
