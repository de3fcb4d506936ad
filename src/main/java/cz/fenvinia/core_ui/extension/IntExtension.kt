/*
 * Small Int helpers: a density-based pixel-to-Dp conversion for Compose and a clamp of night-mode
 * values.
 */
package cz.fenvinia.core_ui.extension

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun Int.toDp(): Dp = with(LocalDensity.current) { toDp() }

fun Int.sanitizeMode(): Int = when (this) {
    AppCompatDelegate.MODE_NIGHT_NO,
    AppCompatDelegate.MODE_NIGHT_YES,
    AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> this

    else -> AppCompatDelegate.MODE_NIGHT_UNSPECIFIED
}

/**
 * JvmName keeps this from clashing with the extension above, which compiles to the same static
 * signature taking one Int.
 */
@JvmName("sanitizeModeOf")
fun sanitizeMode(mode: Int): Int = mode.sanitizeMode()
