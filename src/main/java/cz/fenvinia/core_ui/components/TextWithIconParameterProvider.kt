/*
 * Supplies the Compose preview tool with a fixed set of text-with-button cases to render.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * The preview renders its composable once for each value in this sequence, so each entry becomes
 * one preview.
 */
internal class TextWithIconParameterProvider: PreviewParameterProvider<TextWithButtonPreviewData> {

    /**
     * There are four cases: each of the two texts is paired with one size, LARGE or SMALL, and
     * shown both enabled and disabled.
     */
    override val values: Sequence<TextWithButtonPreviewData> = sequenceOf(
        TextWithButtonPreviewData(
            text = "Znovu otevřít",
            enabled = true,
            size = SyralinTextWithButtonSize.LARGE
            ),
        TextWithButtonPreviewData(
            text = "Znovu otevřít",
            enabled = false,
            size = SyralinTextWithButtonSize.LARGE
        ),
        TextWithButtonPreviewData(
            text = "Více infromací",
            enabled = true,
            size = SyralinTextWithButtonSize.SMALL
        ),
        TextWithButtonPreviewData(
            text = "Více infromací",
            enabled = false,
            size = SyralinTextWithButtonSize.SMALL
        ),
    )
}
