/*
 * Holds one sample that draws a ChipSyralin labelled with fixed text.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.runtime.Composable

object ComposableSingletonsChipSyralinKt {
    private val paidChip: @Composable () -> Unit = {
        ChipSyralin(text = "Paid")
    }
}
