/*
 * Provides a back-navigation icon button that passes clicks straight to the caller's onClick and
 * tints a fixed arrow icon.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.theme.component_color.darkModeColors

/**
 * The medium start padding is added after the caller's modifier. The default tint comes from the
 * dark-mode palette's active icon color, whatever the current theme.
 */
@Composable
fun BackArrow(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.darkModeColors().syralinColorPalette.icon.iconActive,
) = IconButton(
    modifier = modifier.padding(start = MaterialTheme.spacing.medium), onClick = onClick
) {
    // The content description is always the fixed text "Back".
    Icon(
        imageVector = Icons.Filled.ArrowBack, contentDescription = "Back", tint = color
    )
}
