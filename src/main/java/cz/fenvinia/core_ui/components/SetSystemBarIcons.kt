package cz.fenvinia.core_ui.components

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import cz.fenvinia.core_ui.util.findActivity

/**
 * Swaps the status / navigation bar icons to dark (when [statusBarLight] / [navigationBarLight]
 * is true) or light (when false). Does nothing in edit mode.
 */
@Composable
public fun SetSystemBarIcons(
    statusBarLight: Boolean,
    navigationBarLight: Boolean,
) {
    val view = LocalView.current
    // Previews run in edit mode, where there is no real window to change.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful composition, so the icon colours are applied
        // again on each recomposition.
        SideEffect { applyBarIcons(view, statusBarLight, navigationBarLight) }
    }
}

private fun applyBarIcons(view: View, statusBarLight: Boolean, navigationBarLight: Boolean) {
    // Without a hosting activity or window this silently does nothing.
    val activity = view.context.findActivity() ?: return
    val window = activity.window ?: return
    val insetsController = WindowCompat.getInsetsController(window, view)
    // A "light" appearance means dark icons.
    insetsController.isAppearanceLightStatusBars = statusBarLight
    insetsController.isAppearanceLightNavigationBars = navigationBarLight
}

/** Dark icons on both bars when light is true. */
@Composable
fun SystemBarsWithIcons(light: Boolean, transparent: Boolean) =
    SetSystemBarIcons(statusBarLight = light, navigationBarLight = light)
