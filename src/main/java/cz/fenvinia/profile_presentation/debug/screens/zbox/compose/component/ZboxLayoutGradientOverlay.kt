/*
 * Draws a full-width box with no content, filled with a horizontal fade 50dp wide: at the left
 * edge when reversed is true, otherwise at the right edge. Its height comes only from the caller's
 * modifier.
 */
package cz.fenvinia.profile_presentation.debug.screens.zbox.compose.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import cz.fenvinia.core_ui.theme.component_color.componentColors

@Composable
fun DrawGradientOverlay(reversed: Boolean, modifier: Modifier = Modifier) {
    val colors = MaterialTheme.componentColors.zboxLayout.gradient
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .drawBehind {
                    // Colors and offsets flip together, so startColor always sits on the outer
                    // edge and endColor on the inner side.
                    val gradientColors =
                        if (reversed) {
                            listOf(colors.startColor, colors.endColor)
                        } else {
                            listOf(colors.endColor, colors.startColor)
                        }
                    val start =
                        if (reversed) {
                            Offset(0f, 0f)
                        } else {
                            // For a 360dp-wide box, the fade runs from 310dp to 360dp.
                            Offset(size.width - 50.dp.toPx(), 0f)
                        }
                    val end =
                        if (reversed) {
                            Offset(50.dp.toPx(), 0f)
                        } else {
                            Offset(size.width, 0f)
                        }

                    // The rect covers the whole box. With the default clamp tile mode, pixels
                    // outside the fade take the nearest end color, so the inner area is solid
                    // endColor.
                    drawRect(
                        brush =
                            Brush.linearGradient(
                                colors = gradientColors,
                                start = start,
                                end = end,
                            ),
                    )
                },
    )
}
