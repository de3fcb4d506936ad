package cz.fenvinia.core_ui.util

import android.view.View
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * Colours the system bars of the window that hosts the view; light colours get dark icons.
 */
class SystemUiController(private val view: View, private val window: Window?) {

    @Suppress("DEPRECATION")
    fun setStatusBarColor(color: Color, darkIcons: Boolean = color.luminance() > 0.5f) {
        val window = window ?: return
        window.statusBarColor = color.toArgb()
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = darkIcons
    }

    @Suppress("DEPRECATION")
    fun setNavigationBarColor(color: Color, darkIcons: Boolean = color.luminance() > 0.5f) {
        val window = window ?: return
        window.navigationBarColor = color.toArgb()
        WindowCompat.getInsetsController(window, view).isAppearanceLightNavigationBars = darkIcons
    }

    /** Dark icons on the status bar (for a light one). */
    fun setLightStatusBar(light: Boolean) {
        val window = window ?: return
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = light
    }

    /** Dark icons on the navigation bar (for a light one). */
    fun setLightNavigationBar(light: Boolean) {
        val window = window ?: return
        WindowCompat.getInsetsController(window, view).isAppearanceLightNavigationBars = light
    }
}

/** The bars of the window of the activity this context belongs to; null outside an activity. */
fun android.content.Context.getSystemUiController(): SystemUiController? =
    findActivity()?.window?.let { SystemUiController(it.decorView, it) }

/** Whether this is a debug build of the app. */
fun isDebugBuild(): Boolean = cz.fenvinia.app.BuildConfig.DEBUG

@Composable
fun rememberSystemUiController(): SystemUiController {
    val view = LocalView.current
    return remember(view) { SystemUiController(view, view.context.findActivity()?.window) }
}
