/*
 * Lays out a settings row with an optional tinted leading icon, a title with an optional subtitle
 * under it, and a switch at the end. The checked state and callback go straight to SyralinSwitch
 * and nothing is remembered here, so the switch only changes when the caller passes the new value
 * back in as checked. The second overload loads a drawable id with painterResource and forwards it
 * with no subtitle. Colors, spacing and text styles are read from the theme accessors on each
 * composition.
 */
package cz.fenvinia.core_ui.components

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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import cz.fenvinia.core_ui.theme.getSyralinTypography
import cz.fenvinia.core_ui.theme.getSpacing
import cz.fenvinia.core_ui.theme.component_color.getSyralinColors

/**
 * Icon, Title, two-line title and switch
 *
 * @param modifier [Modifier]
 * @param icon leading icon
 * @param title String
 * @param subtitle String
 * @param checked switch state
 * @param onCheckedChange switch state action
 */
@Composable
fun IconTitleValueSwitch(
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    title: String,
    subtitle: String? = null,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)
) {
    // The caller's modifier comes first and fillMaxWidth is added after it, so the row spans the
    // available width even when the caller sets no size.
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null icon nothing is emitted and the text starts at the row's edge. Padding comes
        // before size, so the medium gap sits outside the 24.dp box and the glyph keeps its full
        // size.
        icon?.let { leadingIcon ->
            Icon(
                painter = leadingIcon,
                contentDescription = "Icon",
                tint = MaterialTheme.getSyralinColors().iconTitleValueSwitch.iconColor,
                modifier = Modifier
                    .padding(
                        end = MaterialTheme.getSpacing().medium
                    )
                    .size(size = 24.dp)
                    .align(Alignment.CenterVertically)
            )
        }
        // Weight 1f gives this column whatever width is left once the icon and switch are
        // measured. A long title therefore wraps instead of pushing the switch out, and the end
        // padding keeps a medium gap before the switch.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(
                    end = MaterialTheme.getSpacing().medium
                )
                .weight(
                    weight = 1f
                )
        ) {
            Text(
                text = title,
                color = MaterialTheme.getSyralinColors().iconTitleValueSwitch.titleColor,
                style = MaterialTheme.getSyralinTypography().largeBody1,
            )
            // Only a non-null subtitle adds a second line, set extraSmall below the title by its
            // top padding.
            subtitle?.let { subtitleText ->
                Text(
                    text = subtitleText,
                    color = MaterialTheme.getSyralinColors().iconTitleValueSwitch.valueColor,
                    style = MaterialTheme.getSyralinTypography().normalBody1,
                    modifier = Modifier
                        .padding(
                            top = MaterialTheme.getSpacing().extraSmall
                        ),
                )
            }
        }
        // The switch is given checked and onCheckedChange unchanged, so toggling it only calls
        // back to the caller.
        SyralinSwitch(
            checked = checked,
            onCheckedChange = onCheckedChange
        )
    }
}

/** The switch row with its icon given as a drawable id, as the profile screens call it. */
@Composable
fun IconTitleValueSwitch(
    modifier: Modifier = Modifier,
    iconDrawableResId: Int,
    title: String,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) = IconTitleValueSwitch(modifier, painterResource(iconDrawableResId), title, null, isChecked, onCheckedChange)
