/*
 * Holds one preview case: switch state, enabled flag and both texts.
 */
package cz.fenvinia.core_ui.components

internal data class SyralinSwitchPreviewParameters(
    val checked: Boolean,
    val enabled: Boolean,
    val text: String,
    val secondaryText: String?,
)
