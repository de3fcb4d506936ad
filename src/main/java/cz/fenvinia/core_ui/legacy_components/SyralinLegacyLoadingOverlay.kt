/*
 * Covers the whole screen with a translucent scrim and a centered spinner while visible is true,
 * and composes nothing when it is false. The overlay takes every click with an empty handler, so
 * touches never reach the content beneath while loading.
 */
package cz.fenvinia.core_ui.legacy_components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cz.fenvinia.core_ui.theme.component_color.syralinColors

@Composable
fun SyralinLegacyLoadingOverlay(visible: Boolean) {
    if (visible) {
        // Remembered only while visible, this is paired with indication = null so swallowed taps
        // show no ripple or press feedback.
        val interactionSource = remember { MutableInteractionSource() }
        Box(
            // Consumes clicks so the content underneath is blocked while loading
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {}
                )
                .background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.4f)),
            contentAlignment = Alignment.Center
        ) {
            // The spinner keeps the primary color while the scrim behind it is drawn at 40% alpha.
            CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
        }
    }
}
