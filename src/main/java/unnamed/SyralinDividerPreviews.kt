/*
 * Places each Syralin divider between two large spacers from the theme. One function pads a
 * horizontal divider with vertical spacers, and the other pads a vertical divider with horizontal
 * spacers.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cz.fenvinia.core_ui.components.horizontalSpacer
import cz.fenvinia.core_ui.components.verticalSpacer
import cz.fenvinia.core_ui.theme.spacing

@Composable
internal fun spacedDividerPreview() {
    verticalSpacer(
        size = MaterialTheme.spacing.large
    )
    // Thickness comes from the small spacing step, not a fixed value.
    SyralinHorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        thickness = MaterialTheme.spacing.small
    )
    verticalSpacer(
        size = MaterialTheme.spacing.large
    )
}

@Composable
internal fun dividerPreview() {
    horizontalSpacer(
        size = MaterialTheme.spacing.large
    )
    // No thickness is passed, so the component's own default applies.
    SyralinVerticalDivider(
        modifier = Modifier.fillMaxHeight()
    )
    horizontalSpacer(
        size = MaterialTheme.spacing.large
    )
}
