/*
 * Combines two Compose previews, light and dark mode, both 360 dp wide and showing background and
 * system UI, so one annotation renders a composable in both modes.
 */
package cz.fenvinia.core_ui.util

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

private const val TOOLBAR_PREVIEW = "Light mode"
private const val TOOLBAR_PREVIEW_DARK = "Dark mode"
private const val SCREEN_WIDTH = 360

@Preview(name = TOOLBAR_PREVIEW, showBackground = true, widthDp = SCREEN_WIDTH, showSystemUi = true)
@Preview(
    name = TOOLBAR_PREVIEW_DARK,
    showBackground = true,
    widthDp = SCREEN_WIDTH,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    showSystemUi = true
)
annotation class NightModeLightModePreviews
