/*
 * Draws a rounded, outlined chip that flips its own selected flag when tapped. The flag lives only
 * in this composable's remembered state, so callers pass just the label and cannot read or set the
 * selection. Each toggle recomposes the chip, which picks the border color, the text color and
 * whether the leading icon shows from that one flag.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cz.fenvinia.core_ui.R
import cz.fenvinia.core_ui.theme.getSyralinSpacing
import cz.fenvinia.core_ui.theme.getSyralinTypography
import cz.fenvinia.core_ui.theme.paletteColor15
import cz.fenvinia.core_ui.theme.component_color.getSyralinColors

@Composable
fun ChipSyralin(text: String, modifier: Modifier = Modifier) {
    // remember keeps the flag across recompositions only; it starts again at false when the chip
    // leaves the composition, and because it is not saved it also resets on a configuration
    // change.
    val selected = remember { mutableStateOf(false) }
    val color = MaterialTheme.getSyralinColors().chip
    val spacing = MaterialTheme.getSyralinSpacing()
    val shape = RoundedCornerShape(20.dp)

    // Built again on every recomposition, so a toggle switches between the chip palette's active
    // and default border colors.
    val borderStroke = BorderStroke(
        width = 1.dp,
        color = if (selected.value) color.borderActiveColor else color.borderDefaultColor
    )

    Row(
        modifier = modifier
            .clickable {
                // Writing the state triggers the recomposition that updates border, icon and text;
                // no callback is invoked.
                selected.value = !selected.value
            }
            .border(border = borderStroke, shape = shape)
            .clip(shape),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon appears only while selected and has no end padding, so the gap before the label
        // comes from the text's own padding.
        if (selected.value) {
            Icon(
                painter = painterResource(id = R.drawable.l),
                contentDescription = "Selected Icon",
                modifier = Modifier
                    .padding(start = spacing.medium, top = spacing.small, bottom = spacing.small)
                    .size(18.dp),
                tint = paletteColor15
            )
        }

        // The spacing.large padding applies on all four sides, so in the unselected state the
        // chip's height is the text height plus twice spacing.large.
        Text(
            text = text,
            modifier = Modifier.padding(spacing.large),
            color = if (selected.value) color.activeTextColor else color.defaultTextColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.getSyralinTypography().smallBody1
        )
    }
}
