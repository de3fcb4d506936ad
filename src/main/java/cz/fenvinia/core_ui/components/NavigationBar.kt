/*
 * Sets the system navigation bar color from Compose and picks the icon shade to match the theme.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import cz.fenvinia.core_ui.util.rememberSystemUiController

@Composable
fun NavigationBarColor(color: Color) {
    // The remembered controller is reused across recompositions.
    val systemUiController = rememberSystemUiController()
    val isLight = MaterialTheme.colors.isLight
    // SideEffect runs after each successful composition, so the color is reapplied whenever this
    // recomposes. Dark icons are used when the Material theme is light.
    SideEffect {
        systemUiController.setNavigationBarColor(
            color = color, darkIcons = isLight
        )
    }
}
