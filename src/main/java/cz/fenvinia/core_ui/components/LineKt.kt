/*
 * Draws a full-width horizontal rule. By default its thickness is the theme's divider spacing and
 * its color is the theme's line color.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import cz.fenvinia.core_ui.theme.getSpacing
import cz.fenvinia.core_ui.theme.component_color.getSyralinColors

@Composable
fun HorizontalLine(
    thickness: Dp = MaterialTheme.getSpacing().divider,
    color: Color = MaterialTheme.getSyralinColors().line.backgroundColor,
    modifier: Modifier = Modifier,
) {
    // The background is applied after height, so the color fills a strip exactly the thickness
    // tall across the full width.
    Box(
        modifier = modifier.fillMaxWidth().height(thickness).background(color)
    )
}
