/*
 * Holds a flat set of global colors, one constructor field per role. The getters in the body add
 * no state: each returns one field under another name, so text, textColor and textPrimary all
 * yield globalTextPrimary, and textSecondary and textHint both yield globalTextSecondary.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

data class LegacySyralinColorPalette(
    val globalPrimary: Color,
    val globalTextPrimary: Color,
    val globalTextSecondary: Color,
    val globalTextOnPrimary: Color,
    val globalBgFront: Color,
    val globalBgBack: Color,
    val globalGreenPrimary: Color,
    val snackbarBg: Color,
    val snackbarText: Color,
    val bottomAppBarBackgroundColor: Color,
    val appBarBackgroundColor: Color,
    val globalSecondaryButtonWIconBg: Color
) {
    val oldDesignAlertBackground: Color get() = snackbarBg
    val oldDesignAlertText: Color get() = snackbarText
    val background: Color get() = globalBgFront
    val text: Color get() = globalTextPrimary
    val textColor: Color get() = globalTextPrimary
    val textPrimary: Color get() = globalTextPrimary
    val textSecondary: Color get() = globalTextSecondary
    val textHint: Color get() = globalTextSecondary
    val icon: Color get() = globalPrimary
}
