/*
 * Holds the inputs for one primary button preview; fillMaxWidth defaults to false.
 */
package cz.fenvinia.core_ui.components

internal class ButtonPrimaryPreviewParams(
    val enabled: Boolean,
    val isLoading: Boolean,
    val buttonText: String,
    val buttonStyle: ButtonSize,
    val fillMaxWidth: Boolean = false,
)
