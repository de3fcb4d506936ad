/*
 * Inputs for one secondary button preview, with no loading flag.
 */
package cz.fenvinia.core_ui.components

internal class ButtonSecondaryPreviewParams(
    val enabled: Boolean,
    val buttonText: String,
    val buttonStyle: ButtonSize,
    val fillMaxWidth: Boolean = false,
)
