package cz.fenvinia.core_ui.theme.component_color

/**
 * Groups the general palette by role; held by SyralinColorPalette.syralinColorPalette.
 */
data class SyralinPaletteColor(
    val background: SyralinBackgroundColor,
    val text: SyralinTextColor,
    val icon: SyralinIconColor,
    val border: SyralinBorderColor,
    val alert: SyralinAlertColor
)
