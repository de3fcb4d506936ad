/*
 * Holds a text field's colors for text, labels, borders, cursor and background, split by focus and
 * error states.
 */
package cz.fenvinia.core_ui.theme.component_color

import androidx.compose.ui.graphics.Color

data class TextFieldSyralinColor(
    val textColor: Color,
    val labelColor: Color,
    val focusedBorderColor: Color,
    val unfocusedBorderColor: Color,
    val focusedLabelColor: Color,
    val unfocusedLabelColor: Color,
    val errorBorderColor: Color,
    val cursorColor: Color,
    val backgroundColor: Color,
    val backgroundPhone: Color,
    private val disabledColor: Color,
    val errorTextColor: Color,
)
