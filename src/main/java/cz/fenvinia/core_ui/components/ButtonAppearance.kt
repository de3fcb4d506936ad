package cz.fenvinia.core_ui.components

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

// Holds the paddings and text style of a button appearance
private class ButtonAppearance(
    val verticalPadding: Dp,
    val horizontalPadding: Dp,
    val textStyle: TextStyle,
)
