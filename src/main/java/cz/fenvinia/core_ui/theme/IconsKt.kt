package cz.fenvinia.core_ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The app's icon set, reachable from the Material theme.
 */
val MaterialTheme.syralinIcons: SyralinIcons
    /**
     * Each read builds a new SyralinIcons; nothing is cached between calls.
     */
    @Composable
    get() = SyralinIcons()

@Composable
@JvmName("syralinIconsOf")
fun MaterialTheme.getSyralinIcons(): SyralinIcons = SyralinIcons()

val MaterialTheme.icons: SyralinIcons
    @Composable
    get() = SyralinIcons()

val MaterialTheme.appIcons: SyralinIcons
    @Composable
    get() = SyralinIcons()
