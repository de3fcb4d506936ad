/*
 * Supplies six sample parameter sets for Compose previews of the secondary button, with one
 * enabled and one disabled case each for LARGE, TINY and EXTRA_SMALL. Unlike the primary provider,
 * it has no loading case, because ButtonSecondaryPreviewParams has no isLoading field. Only the
 * LARGE pair sets fillMaxWidth to true.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

private class ButtonSecondaryPreviewParameterProvider :
    PreviewParameterProvider<ButtonSecondaryPreviewParams> {
    /**
     * A getter, so every read builds a fresh sequence; its order is LARGE, TINY, EXTRA_SMALL, not
     * the order the enum declares.
     */
    override val values: Sequence<ButtonSecondaryPreviewParams> get() = sequenceOf(
        ButtonSecondaryPreviewParams(
            enabled = true,
            buttonText = "Lest go",
            buttonStyle = ButtonSize.LARGE,
            fillMaxWidth = true,
        ),
        ButtonSecondaryPreviewParams(
            enabled = false,
            buttonText = "Lest go",
            buttonStyle = ButtonSize.LARGE,
            fillMaxWidth = true,
        ),
        ButtonSecondaryPreviewParams(
            enabled = true,
            buttonText = "Lest go",
            buttonStyle = ButtonSize.TINY,
        ),
        ButtonSecondaryPreviewParams(
            enabled = false,
            buttonText = "Lest go",
            buttonStyle = ButtonSize.TINY,
        ),
        ButtonSecondaryPreviewParams(
            enabled = true,
            buttonText = "Lest go",
            buttonStyle = ButtonSize.EXTRA_SMALL,
        ),
        ButtonSecondaryPreviewParams(
            enabled = false,
            buttonText = "Lest go",
            buttonStyle = ButtonSize.EXTRA_SMALL,
        ),
    )
}
