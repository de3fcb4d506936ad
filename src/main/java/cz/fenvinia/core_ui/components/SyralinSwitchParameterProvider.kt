/*
 * Supplies the preview tool with a fixed sequence of switch-row configurations. Each one is
 * rendered as its own preview.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class SyralinSwitchParameterProvider :
    PreviewParameterProvider<SyralinSwitchPreviewParameters> {

    /**
     * The four entries cover every checked/enabled combination. Non-null secondary text appears
     * only on disabled cases, and the first case's long label exercises wrapping.
     */
    override val values = sequenceOf(
        SyralinSwitchPreviewParameters(
            checked = false,
            enabled = false,
            text = "switch text switch text switch text switch text switch text switch text switch text ",
            secondaryText = "Lorem ipsum",
        ),
        SyralinSwitchPreviewParameters(
            checked = false,
            enabled = true,
            text = "switch text",
            secondaryText = null,
        ),
        SyralinSwitchPreviewParameters(
            checked = true,
            enabled = false,
            text = "switch text",
            secondaryText = "Lorem ipsum",
        ),
        SyralinSwitchPreviewParameters(
            checked = true,
            enabled = true,
            text = "switch text",
            secondaryText = null,
        ),
    )
}
