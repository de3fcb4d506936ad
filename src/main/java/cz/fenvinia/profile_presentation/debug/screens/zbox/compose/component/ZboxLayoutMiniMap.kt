/*
 * Renders a row of fixed 45dp square segments with one of them highlighted, layered over a drawn
 * background strip. The outer box stacks two children at its top start. The first is a padded,
 * clipped box that paints one rectangle per segment in its draw phase. The second is a Row of
 * bordered, rounded boxes drawn on top. Both layers choose active colors by comparing each segment
 * index with activeIndex, so an out-of-range activeIndex highlights nothing and zero segments draw
 * nothing.
 */
package cz.fenvinia.profile_presentation.debug.screens.zbox.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import cz.fenvinia.core_ui.theme.component_color.componentColors
import cz.fenvinia.core_ui.theme.spacing

/**
 * Side length of every segment square, and the step between rectangles in the background strip.
 */
private val segmentSize = 45.dp

@Composable
fun ZboxLayoutMiniMap(
    segments: Int,
    activeIndex: Int,
    modifier: Modifier = Modifier,
) {
    // Converted to pixels with the current density, because drawBehind positions rectangles in
    // pixels.
    val segmentWidthPx = with(LocalDensity.current) { segmentSize.toPx() }
    val segmentGapPx = with(LocalDensity.current) { MaterialTheme.spacing.padding.toPx() }

    val colors = MaterialTheme.componentColors.zboxLayout.minimap

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // This is the background layer. It is sized to fit all segments, so 3 segments give 135dp
        // by 45dp. It is then inset by the theme padding on every side, so the clip and the
        // drawing cover only the inner area.
        Box(
            modifier =
                Modifier
                    .size(width = segmentSize * segments, height = segmentSize)
                    .padding(
                        horizontal = MaterialTheme.spacing.padding,
                        vertical = MaterialTheme.spacing.padding,
                    )
                    .clip(RoundedCornerShape(MaterialTheme.spacing.cornerRadius))
                    .drawBehind {
                        val height = size.height
                        for (i in 0 until segments) {
                            // Each rect is shifted left by one padding gap. With a padding of 8dp,
                            // segment 0 starts at -8dp and the clip cuts it off, while segment 1
                            // starts at 37dp.
                            drawRect(
                                color =
                                    if (i == activeIndex) {
                                        colors.activeBoxColor
                                    } else {
                                        colors.defaultBoxColor
                                    },
                                topLeft = Offset(x = i * segmentWidthPx - segmentGapPx, y = 0f),
                                size = Size(width = segmentWidthPx, height = height),
                            )
                        }
                    },
        )

        // This is the foreground layer. It has no padding, so its squares start at the outer box's
        // top-left and overlap the strip.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            for (i in 0 until segments) {
                Box(
                    modifier =
                        Modifier
                            .size(segmentSize)
                            .clip(RoundedCornerShape(MaterialTheme.spacing.cornerRadius))
                            .background(
                                if (i == activeIndex) {
                                    colors.boxActiveBackgroundColor
                                } else {
                                    colors.boxBackgroundColor
                                },
                            )
                            .border(
                                width = MaterialTheme.spacing.borderWidth,
                                color =
                                    if (i == activeIndex) {
                                        colors.activeBoxBorderColor
                                    } else {
                                        colors.defaultBoxBorderColor
                                    },
                                shape = RoundedCornerShape(MaterialTheme.spacing.cornerRadius),
                            ),
                )
            }
        }
    }
}
