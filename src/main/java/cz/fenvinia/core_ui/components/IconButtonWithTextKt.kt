package cz.fenvinia.core_ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import cz.fenvinia.core_ui.theme.getSyralinTypography
import cz.fenvinia.core_ui.theme.getSpacing
import cz.fenvinia.core_ui.theme.component_color.getSyralinColors
import cz.fenvinia.core_ui.theme.paletteColor43

/**
 * Text with Button component
 *
 * @param text text string to be shown on button label
 * @param enabled button is active to interact
 * @param textSize sets setting for size (font size and margins)
 * @param leadingIcon icon to be placed at the beginning of text. Button can be without the icon
 * @param trailingIcon icon to be placed at the end of text. Button can be without the icon
 * @param onClickAction function for call on click
 *
 * @see SyralinTextWithButtonSize
 */
@Composable
fun SyralinTextWithIcon(
    text: String,
    enabled: Boolean,
    onClickAction: () -> Unit,
    modifier: Modifier = Modifier,
    textSize: SyralinTextWithButtonSize = SyralinTextWithButtonSize.LARGE,
    leadingIcon: Painter? = null,
    trailingIcon: Painter? = null,
) {
    // Colors are read once from the theme; the disabled state uses enabledColor for both text and
    // icons.
    val paletteColors = MaterialTheme.getSyralinColors().textWithIcon
    // This when is exhaustive over SyralinTextWithButtonSize, so a new size needs its own branch
    // here.
    val textConfiguration = when (textSize) {
        SyralinTextWithButtonSize.LARGE -> SyralinTextWithButtonAppearance(
            margin = MaterialTheme.getSpacing().large,
            textStyle = MaterialTheme.getSyralinTypography().largeBody1,
            leadingIcon = 18.dp
        )

        SyralinTextWithButtonSize.SMALL -> SyralinTextWithButtonAppearance(
            margin = MaterialTheme.getSpacing().small,
            textStyle = MaterialTheme.getSyralinTypography().smallBody1,
            leadingIcon = 14.dp
        )
    }
    // The row stays clickable while disabled and still takes taps; only the ripple is dropped and
    // the callback is skipped.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End,
        modifier = modifier
            .clickable(
                indication = if (enabled) ripple(bounded = false) else null,
                interactionSource = interactionSource,
                onClick = {
                    if (enabled) {
                        // The enabled check lives here rather than in clickable, so a disabled row
                        // swallows the tap without acting.
                        onClickAction()
                    }
                }
            )
            .indication(
                interactionSource = interactionSource,
                indication = if (enabled) ripple(
                    color = paletteColor43,
                    radius = 8.dp
                ) else null
            )
    ) {
        leadingIcon?.let {
            // Padding is applied before size, so the margin is added outside the 18.dp or 14.dp box
            // and the glyph keeps its full size.
            Icon(
                painter = it,
                contentDescription = "Leading Icon",
                tint = if (enabled) paletteColors.iconsColor else paletteColors.enabledColor,
                modifier = Modifier
                    .padding(end = textConfiguration.margin)
                    .size(textConfiguration.leadingIcon)
            )
        }
        Text(
            text = text,
            color = if (enabled) paletteColors.textColor else paletteColors.enabledColor,
            style = textConfiguration.textStyle,
        )
        trailingIcon?.let {
            // The trailing icon is sized from spacingIcon, so unlike the leading icon it does not
            // change with textSize.
            Icon(
                painter = it,
                contentDescription = "Trailing Icon",
                tint = if (enabled) paletteColors.iconsColor else paletteColors.enabledColor,
                modifier = Modifier
                    .size(MaterialTheme.getSpacing().iconSize)
                    .padding(start = textConfiguration.margin)
            )
        }
    }
}

// The text button with a leading icon, as the screens call it: `isEnabled`/`enabled` and
// `painter`/`icon` are one thing each.
@Composable
fun IconButtonWithText(
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    isEnabled: Boolean = enabled,
    painter: Painter? = icon,
) = SyralinTextWithIcon(text, isEnabled, onClick, modifier, leadingIcon = painter)
