/*
 * Thin wrappers over the Material 3 horizontal and vertical dividers that default thickness and
 * color to the Syralin theme's divider spacing and line color.
 */
package unnamed

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import cz.fenvinia.core_ui.theme.getSyralinSpacing
import cz.fenvinia.core_ui.theme.component_color.getSyralinColors

/**
 * Defaults are read from the theme at call time; passing thickness or color replaces that value
 * for this divider only.
 */
@Composable
fun SyralinHorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = MaterialTheme.getSyralinSpacing().divider,
    color: Color = MaterialTheme.getSyralinColors().line.backgroundColor
) {
    HorizontalDivider(
        modifier = modifier,
        thickness = thickness,
        color = color
    )
}

/**
 * Same defaults as the horizontal variant, but thickness sets the line's width instead of its
 * height.
 */
@Composable
fun SyralinVerticalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = MaterialTheme.getSyralinSpacing().divider,
    color: Color = MaterialTheme.getSyralinColors().line.backgroundColor
) {
    VerticalDivider(
        modifier = modifier,
        thickness = thickness,
        color = color
    )
}
