/*
 * Shows the current segment position as one line of label-styled text inside a start-aligned,
 * vertically centered Row.
 */
package cz.fenvinia.profile_presentation.debug.screens.zbox.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cz.fenvinia.core_ui.theme.appTypography
import cz.fenvinia.core_ui.theme.paletteColor22

@Composable
fun ZboxMiniMapIndicator(
    index: Int,
    segments: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // index is zero-based but shown one-based, so index 0 of 4 segments reads 1/4. The color
        // is a fixed palette value, not one of the theme's component colors.
        Text(
            text = "${index + 1}/${segments}",
            style = MaterialTheme.appTypography.label,
            color = paletteColor22,
        )
    }
}
