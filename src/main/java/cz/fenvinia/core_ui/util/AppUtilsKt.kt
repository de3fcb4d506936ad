/*
 * Converts an Int taken as dp into pixels using the current composition's density.
 */
package cz.fenvinia.core_ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

val Int.toPx
    @Composable get() = with(LocalDensity.current) { this@toPx.dp.toPx() }
