/*
 * Composable helpers that send system bar colours through the controller from
 * rememberSystemUiController. The colours are applied in a SideEffect after each successful
 * composition. A null colour leaves that bar unchanged.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import cz.fenvinia.core_ui.util.rememberSystemUiController

@Composable
fun setSystemBarsColors(
    statusBarColor: Color? = null,
    navigationBarColor: Color? = null
) {
    val systemUiController = rememberSystemUiController()
    // SideEffect runs after composition commits, so the bars reflect the latest arguments.
    SideEffect {
        statusBarColor?.let {
            systemUiController.setStatusBarColor(
                color = it
            )
        }
        navigationBarColor?.let {
            systemUiController.setNavigationBarColor(
                color = it
            )
        }
    }
}

// Colours the status bar; dark content means dark icons on it.
@Composable
fun StatusBar(color: Color? = null, isContentDark: Boolean? = null) {
    setSystemBarsColors(statusBarColor = color)
    // The one flag drives both the status bar and navigation bar icons, and a null flag leaves the
    // icons unchanged.
    isContentDark?.let { SetSystemBarIcons(statusBarLight = it, navigationBarLight = it) }
}
