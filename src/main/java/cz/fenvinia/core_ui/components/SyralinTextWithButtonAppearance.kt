package cz.fenvinia.core_ui.components

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * @property margin - okraj
 * @property textStyle - styl textu
 * @property leadingIcon - velikost leading icon
 */
internal data class SyralinTextWithButtonAppearance(
    val margin: Dp,
    val textStyle: TextStyle,
    val leadingIcon: Dp,
)
