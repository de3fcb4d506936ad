/*
 * Draws the rounded Material3 buttons used by legacy screens. Each public variant builds its own
 * ButtonColors from the theme and hands it to the private LegacyButton, which lays out an optional
 * leading icon, a small spacer and the label. The primary and secondary variants stretch to full
 * width and are always enabled. The leading-icon variant keeps the caller's modifier and is
 * disabled unless told otherwise. Lower-case wrappers forward to the matching variant.
 */
package cz.fenvinia.core_ui.legacy_components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import cz.fenvinia.core_ui.components.horizontalSpacer
import cz.fenvinia.core_ui.theme.component_color.syralinColors
import cz.fenvinia.core_ui.theme.spacing

@Composable
private fun LegacyButton(
    modifier: Modifier,
    enabled: Boolean = true,
    painter: Painter? = null,
    onClick: () -> Unit,
    text: String,
    colors: ButtonColors
) {
    // RoundedCornerShape clamps the 32 dp radius to half the button's height, so buttons up to 64
    // dp tall get fully rounded ends.
    val shape = RoundedCornerShape(32.dp)
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
    ) {
        // The icon and spacer appear only when a painter is given, so text-only buttons have no
        // leading gap.
        if (painter != null) {
            Icon(
                painter = painter,
                contentDescription = "",
                tint = if (enabled) colors.contentColor else colors.disabledContentColor
            )
            horizontalSpacer(size = MaterialTheme.spacing.small)
        }
        Text(text = text)
    }
}

@Composable
fun LegacyPrimaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String
) {
    LegacyButton(
        modifier = modifier.fillMaxWidth(),
        onClick = onClick,
        text = text,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.onPrimary,
            disabledContainerColor = Color.Unspecified,
            disabledContentColor = Color.Unspecified
        )
    )
}

@Composable
fun LegacySecondaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String
) {
    LegacyButton(
        modifier = modifier.fillMaxWidth(),
        onClick = onClick,
        text = text,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(0xFFF8F8F8),
            contentColor = MaterialTheme.colorScheme.primary,
            disabledContainerColor = Color.Unspecified,
            disabledContentColor = Color.Unspecified
        )
    )
}

@Composable
fun LegacySecondaryButtonWithLeadingIcon(
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    enabled: Boolean = false,
    onClick: () -> Unit,
    text: String
) {
    LegacyButton(
        modifier = modifier,
        enabled = enabled,
        painter = painter,
        onClick = onClick,
        text = text,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.secondaryContainer,
            contentColor = MaterialTheme.colorScheme.primary,
            disabledContainerColor = MaterialTheme.colorScheme.secondaryContainer,
            disabledContentColor = Color.Unspecified
        )
    )
}

// The legacy buttons under the names the screens call them by.
@Composable
fun legacyPrimaryButton(modifier: Modifier = Modifier, onClick: () -> Unit, text: String) =
    LegacyPrimaryButton(modifier, onClick, text)

/**
 * Forwards its arguments unchanged, positionally, to LegacySecondaryButton.
 */
@Composable
fun legacySecondaryButton(modifier: Modifier = Modifier, onClick: () -> Unit, text: String) =
    LegacySecondaryButton(modifier, onClick, text)

/**
 * Each second parameter defaults to the first, and an explicit value for it wins. For example,
 * icon = p alone gives painter = p, while enabled = true with isEnabled = false yields a disabled
 * button.
 */
@Composable
fun legacySecondaryButtonWithLeadingIcon(
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    painter: Painter? = icon,
    enabled: Boolean = false,
    isEnabled: Boolean = enabled,
    onClick: () -> Unit,
    text: String,
) = LegacySecondaryButtonWithLeadingIcon(modifier, painter, isEnabled, onClick, text)
