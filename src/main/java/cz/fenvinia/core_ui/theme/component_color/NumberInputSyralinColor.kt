/*
 * Holds a number input's colors: separate border colors for default, typing, entered and disabled
 * states, plus error and text colors and normal and disabled backgrounds.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

data class NumberInputSyralinColor(
    val borderDefault: Color,
    val borderTyping: Color,
    val borderEntered: Color,
    val borderDisabled: Color,
    val errorColor: Color,
    val textColor: Color,
    val backgroundColor: Color,
    val disabledBackgroundColor: Color
)
