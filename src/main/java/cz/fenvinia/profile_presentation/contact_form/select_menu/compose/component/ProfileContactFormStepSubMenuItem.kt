/*
 * Renders one selectable menu row: an elevated card containing a row with an icon and a text
 * label. The `selected` flag changes only the border colour, from transparent to palette colour
 * 15. The border keeps the same width in both states.
 */
package cz.fenvinia.profile_presentation.contact_form.select_menu.compose.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cz.fenvinia.core_ui.components.SyralinElevatedCard
import cz.fenvinia.core_ui.components.horizontalSpacer
import cz.fenvinia.core_ui.theme.getSyralinSpacing
import cz.fenvinia.core_ui.theme.getSyralinTypography
import cz.fenvinia.core_ui.theme.getPaletteColor15
import cz.fenvinia.core_ui.theme.component_color.getSyralinColors
import cz.fenvinia.profile_presentation.contact_form.select_menu.util.ContactFormMenuItem

@Composable
fun ProfileContactFormStepSubMenuItem(
    modifier: Modifier = Modifier,
    menuText: String,
    iconPainter: ContactFormMenuItem,
    selected: Boolean,
) {
    val spacing = MaterialTheme.getSyralinSpacing()
    // The same rounded shape is passed to the border so the outline follows the card's corner
    // radius.
    val shape = RoundedCornerShape(spacing.cornerRadius)
    SyralinElevatedCard(
        modifier = modifier.border(
            width = spacing.borderWidth,
            color = if (selected) getPaletteColor15() else Color.Transparent,
            shape = shape,
        ),
    ) {
        val contentSpacing = MaterialTheme.getSyralinSpacing()
        Row(
            modifier = Modifier.padding(contentSpacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is tinted with palette colour 15 whether or not the row is selected, so
            // only the border marks selection.
            Icon(
                painter = iconPainter.getIcon(),
                contentDescription = "Menu icon",
                tint = getPaletteColor15()
            )
            // The same medium spacing is used for the row padding and for the gap between the icon
            // and the text.
            horizontalSpacer(contentSpacing.medium)
            Text(
                text = menuText,
                color = MaterialTheme.getSyralinColors().textColor,
                style = MaterialTheme.getSyralinTypography().bodyMedium
            )
        }
    }
}
