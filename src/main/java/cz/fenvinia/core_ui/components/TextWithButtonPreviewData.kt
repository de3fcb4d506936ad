/*
 * Holds the text, enabled flag and size for one preview case.
 */
package cz.fenvinia.core_ui.components

internal data class TextWithButtonPreviewData(
    val text: String,
    val enabled: Boolean,
    val size: SyralinTextWithButtonSize
)
