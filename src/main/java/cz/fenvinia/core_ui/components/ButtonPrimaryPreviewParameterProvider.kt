/*
 * Supplies nine sample parameter sets for Compose previews of the primary button, three for each
 * of LARGE, EXTRA_SMALL and TINY. Within each size the cases run enabled, then loading, then
 * disabled, and the preview tooling renders one preview per element of the sequence. Only the
 * LARGE cases set fillMaxWidth; the others take the default of false from
 * ButtonPrimaryPreviewParams.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

private class ButtonPrimaryPreviewParameterProvider :
    PreviewParameterProvider<ButtonPrimaryPreviewParams> {
    /**
     * Declared as a getter, so each read builds a new sequence. The loading cases pass empty text,
     * and no case is both loading and disabled, so those combinations never appear in a preview.
     */
    override val values: Sequence<ButtonPrimaryPreviewParams> get() = sequenceOf(
        ButtonPrimaryPreviewParams(
            enabled = true,
            isLoading = false,
            buttonText = "Lest go",
            buttonStyle = ButtonSize.LARGE,
            fillMaxWidth = true,
        ),
        ButtonPrimaryPreviewParams(
            enabled = true,
            isLoading = true,
            buttonText = "",
            buttonStyle = ButtonSize.LARGE,
            fillMaxWidth = true,
        ),
        ButtonPrimaryPreviewParams(
            enabled = false,
            isLoading = false,
            buttonText = "Lest go",
            buttonStyle = ButtonSize.LARGE,
            fillMaxWidth = true,
        ),
        ButtonPrimaryPreviewParams(
            enabled = true,
            isLoading = false,
            buttonText = "Lest go",
            buttonStyle = ButtonSize.EXTRA_SMALL,
        ),
        ButtonPrimaryPreviewParams(
            enabled = true,
            isLoading = true,
            buttonText = "",
            buttonStyle = ButtonSize.EXTRA_SMALL,
        ),
        ButtonPrimaryPreviewParams(
            enabled = false,
            isLoading = false,
            buttonText = "Lest go",
            buttonStyle = ButtonSize.EXTRA_SMALL,
        ),
        ButtonPrimaryPreviewParams(
            enabled = true,
            isLoading = false,
            buttonText = "Lest go",
            buttonStyle = ButtonSize.TINY,
        ),
        ButtonPrimaryPreviewParams(
            enabled = true,
            isLoading = true,
            buttonText = "",
            buttonStyle = ButtonSize.TINY,
        ),
        ButtonPrimaryPreviewParams(
            enabled = false,
            isLoading = false,
            buttonText = "Lest go",
            buttonStyle = ButtonSize.TINY,
        ),
    )
}
