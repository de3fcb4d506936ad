/*
 * Draws one favourite-place row inside an elevated card. The row holds a leading branch icon, the
 * place name and address, an optional default label, and a trailing arrow that calls onClick. The
 * icon drawable and the name and address colour are chosen from hasIcon and isDarkMode before
 * anything is laid out. Only the arrow responds to taps.
 */
package cz.fenvinia.profile_presentation.favorite_places.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cz.fenvinia.core_ui.components.SyralinElevatedCard
import cz.fenvinia.core_ui.components.horizontalSpacer
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.SyralinIcons
import cz.fenvinia.core_ui.theme.syralinIcons
import cz.fenvinia.core_ui.theme.syralinSpacing
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.core_ui.theme.paletteColor16
import cz.fenvinia.core_ui.theme.paletteColor22
import cz.fenvinia.core_ui.theme.paletteColor3
import cz.fenvinia.core_ui.theme.paletteColor39
import cz.fenvinia.core_ui.theme.component_color.syralinColors
import cz.fenvinia.profile_presentation.R

/**
 * The caller's modifier goes on the inner column, not on SyralinElevatedCard. Sizing or padding
 * passed in therefore acts inside the card's shape, and the card itself always wraps its content.
 */
@Composable
fun DefaultBranchDataCard(
    onClick: () -> Unit,
    hasBadge: Boolean,
    modifier: Modifier = Modifier,
    hasIcon: Boolean,
    showTag: Boolean,
    name: String,
    address: String,
    shape: Shape,
    isDarkMode: Boolean,
    type: Int,
) {
    // One colour serves both the name and the address. In dark mode it is the theme's
    // cardBackground colour; in light mode it is the fixed paletteColor22.
    val textColor = if (isDarkMode) {
        MaterialTheme.syralinColors.cardBackground
    } else {
        paletteColor22
    }

    // Two flags pick one of four drawables. hasIcon chooses the variant and isDarkMode chooses the
    // theme, so hasIcon=false with isDarkMode=true gives ic_branch_dark.
    val icon = when (hasIcon) {
        true -> {
            if(isDarkMode) R.drawable.ic_branch_with_icon_dark
            else R.drawable.ic_branch_with_icon_light
        }

        false -> {
            if(isDarkMode) R.drawable.ic_branch_dark
            else R.drawable.ic_branch_light
        }
    }

    SyralinElevatedCard(shape = shape) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.syralinSpacing.cardPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Color.Unspecified draws the drawable in its own colours, which is why a separate
                // light or dark drawable is picked above. The null contentDescription leaves the
                // icon unannounced by accessibility services.
                Icon(
                    painter = painterResource(icon),
                    modifier = Modifier.size(22.dp),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                horizontalSpacer(MaterialTheme.syralinSpacing.horizontalGap)
                // weight(1f) gives the text column all the width left between the leading icon and
                // the trailing arrow. A long name or address then wraps inside that space instead
                // of pushing the arrow out of the row.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = MaterialTheme.syralinSpacing.cardPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = name,
                            style = MaterialTheme.syralinTypography.nameStyle,
                            color = textColor,
                        )
                        horizontalSpacer(MaterialTheme.syralinSpacing.nameGap)
                        if (hasBadge) {
                            // The badge tint is resolved here but nothing is drawn with it.
                            if (type == 1) paletteColor39 else paletteColor3
                        }
                    }
                    verticalSpacer(MaterialTheme.syralinSpacing.lineGap)
                    Text(
                        text = address,
                        style = MaterialTheme.syralinTypography.addressStyle,
                        color = textColor,
                    )
                    // The spacer sits inside the condition, so when showTag is false no extra gap
                    // is left under the address.
                    if (showTag) {
                        verticalSpacer(MaterialTheme.syralinSpacing.lineGap)
                        Text(
                            text = stringResource(id = R.string.profile_favorite_places_default_label),
                            style = MaterialTheme.syralinTypography.addressStyle,
                            color = paletteColor16,
                        )
                    }
                }
                // This arrow is the only clickable element. Tapping the name, address or any other
                // part of the card does not call onClick. Its size comes from the theme's
                // iconSize, while the leading icon is fixed at 22.dp.
                Icon(
                    painter = MaterialTheme.syralinIcons.arrowRight,
                    contentDescription = null,
                    modifier = Modifier
                        .size(size = MaterialTheme.syralinSpacing.iconSize)
                        .clickable(onClick = { onClick() }),
                    tint = paletteColor16,
                )
            }
        }
    }
}
