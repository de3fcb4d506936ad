/*
 * Renders a selectable preference card with an icon, a title and subtitle, and a round radio
 * indicator at the end of the row. The card and the radio button receive the same selected flag
 * and onClick, so tapping either calls the same handler. The caller holds the selection state and
 * must pass the new value back in before the border and dot update. CustomRadioButton24 draws an
 * outline ring on a Canvas and, when selected, centers a filled dot over it in the same Box.
 */
package cz.fenvinia.profile_presentation.favorite_places.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cz.fenvinia.core_ui.components.SyralinElevatedCard
import cz.fenvinia.core_ui.theme.borderKeyColor
import cz.fenvinia.core_ui.theme.customTypography
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.theme.component_color.componentColors

@Composable
fun ProfileFavoritePlacePreferenceCard(
    title: String,
    subtitle: String,
    selected: Boolean,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
) {
    // One shape object serves both the card and its selection border, so the white outline follows
    // the card's rounded corners exactly.
    val shape = RoundedCornerShape(9.dp)
    SyralinElevatedCard(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                if (selected) {
                    // Only a selected card gets the white border; otherwise the empty Modifier
                    // leaves the chain as it was.
                    Modifier.border(
                        width = MaterialTheme.spacing.borderWidthSelected,
                        color = Color.White,
                        shape = shape,
                    )
                } else Modifier
            )
            .clickable { onClick() },
        shape = shape,
    ) {
        Row(
            modifier = Modifier.padding(MaterialTheme.spacing.level6),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ){
            // Color.Unspecified keeps the drawable's own colors instead of tinting them, and the
            // null description keeps the icon out of accessibility output because the title text
            // already names the choice.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                tint = Color.Unspecified
            )
            // weight(1f) gives the text column all leftover width, which pushes the radio button
            // to the end of the row however long the title is.
            Column(
                modifier = Modifier.weight(1f).padding(
                    start = MaterialTheme.spacing.level8,
                    end = MaterialTheme.spacing.level6,
                ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    color = MaterialTheme.componentColors.textColor,
                    style = MaterialTheme.customTypography.elementTitle,
                )
                Text(
                    text = subtitle,
                    color = MaterialTheme.componentColors.textColor,
                    style = MaterialTheme.customTypography.elementDescription,
                )
            }
            // Passing the card's onClick here means the radio's own selectable area and the card's
            // clickable area trigger the same action.
            CustomRadioButton24(
                selected = selected,
                onClick = onClick,
                size = MaterialTheme.spacing.level12,
                dotSize = 18.dp,
            )
        }
    }
}

/**
 * outerColor defaults from selected, giving a gray ring when unselected and borderKeyColor when
 * selected, unless the caller overrides it.
 */
@Composable
fun CustomRadioButton24(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: Dp,
    dotSize: Dp,
    outerColor: Color = if (selected) borderKeyColor else Color.Gray,
    innerColor: Color = borderKeyColor,
) {
    // Disabled buttons are drawn with reduced opacity
    val alpha = if (enabled) 1f else 0.4f
    val density = LocalDensity.current
    // Canvas stroke widths are in pixels, so the ring is one pixel thick on any screen density.
    val strokeWidth = 1f
    Box(
        modifier = modifier
            .size(size)
            .selectable(
                selected = selected,
                enabled = enabled,
                role = Role.RadioButton,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center
    ) {
        // drawCircle without a radius or center uses half the shorter side and the canvas center,
        // so the ring fills the sized Box.
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawCircle(
                color = outerColor.copy(alpha = alpha),
                style = Stroke(width = strokeWidth)
            )
        }

        // The dot is centered by the Box's contentAlignment, so with a 24 dp size and an 18 dp
        // dotSize it leaves 3 dp between dot and ring on each side.
        if (selected) {
            Box(
                modifier = Modifier
                    .size(dotSize)
                    .clip(CircleShape)
                    .background(innerColor.copy(alpha = alpha))
            )
        }
    }
}
