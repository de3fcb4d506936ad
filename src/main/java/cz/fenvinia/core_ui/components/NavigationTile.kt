/*
 * Draws a clickable settings-style row with a leading icon, a title, an optional subtitle and
 * description, and a trailing forward arrow. NavigationTile does the layout. navigationTile is a
 * wrapper with named defaults: it turns either a drawable resource id or a painter into the one
 * leading icon NavigationTile needs, and maps value onto subtitle.
 */
package cz.fenvinia.core_ui.components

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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import cz.fenvinia.core_ui.theme.syralinIcons
import cz.fenvinia.core_ui.theme.syralinSpacing
import cz.fenvinia.core_ui.theme.syralinTypography
import cz.fenvinia.core_ui.theme.component_color.syralinColors

@Composable
fun NavigationTile(
    modifier: Modifier = Modifier,
    leadingIcon: Painter,
    title: String,
    subtitle: String? = null,
    description: String? = null,
    onClick: () -> Unit,
) {
    // clip comes before clickable, so the press ripple stays inside the medium shape. padding
    // comes after clickable, so the vertical padding is part of the touch area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .clickable(onClick = onClick)
            .padding(vertical = MaterialTheme.syralinSpacing.regular),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The end padding is applied before size, so the 24 dp icon keeps its full size and the
        // gap is added to its right.
        Icon(
            painter = leadingIcon,
            contentDescription = "Icon",
            modifier = Modifier
                .padding(end = MaterialTheme.syralinSpacing.regular)
                .size(24.dp)
                .align(Alignment.CenterVertically),
            tint = MaterialTheme.syralinColors.navigationTile.leadingIconColor,
        )
        // weight(1f) gives the text column all the width left over by the two icons. That keeps
        // the arrow pinned to the end however long the title is.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                style = MaterialTheme.syralinTypography.largeBody1,
                color = MaterialTheme.syralinColors.navigationTile.titleColor,
            )
            subtitle?.let {
                Text(
                    text = subtitle,
                    style = MaterialTheme.syralinTypography.normalBody1,
                    color = MaterialTheme.syralinColors.navigationTile.valueColor,
                )
            }
            // Only the description gets top padding. A subtitle sits directly under the title, and
            // a description is spaced apart from whatever line comes before it.
            description?.let {
                Text(
                    text = description,
                    style = MaterialTheme.syralinTypography.smallBody1,
                    color = MaterialTheme.syralinColors.navigationTile.capsColor,
                    modifier = Modifier.padding(top = MaterialTheme.syralinSpacing.small),
                )
            }
        }
        // The forward arrow is always drawn, whatever the optional fields hold.
        Icon(
            painter = MaterialTheme.syralinIcons.arrowRight,
            contentDescription = "Forward",
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.CenterVertically),
            tint = MaterialTheme.syralinColors.navigationTile.arrowIconColor,
        )
    }
}

/**
 * The leading icon is chosen in order: a non-null iconDrawableResId loaded with painterResource,
 * then painter (which defaults to icon), then the arrowRight icon. For example, iconDrawableResId
 * = r with painter = p shows r, and with neither set the tile shows arrowRight at both ends.
 * subtitle defaults to value.
 */
@Composable
fun navigationTile(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    painter: Painter? = icon,
    iconDrawableResId: Int? = null,
    value: String? = null,
    subtitle: String? = value,
    description: String? = null,
) = NavigationTile(modifier, iconDrawableResId?.let { painterResource(it) } ?: painter ?: MaterialTheme.syralinIcons.arrowRight, title, subtitle, description, onClick)
