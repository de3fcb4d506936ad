/*
 * Holds the dp positions of a row label and a column label with the direction each reads in, as
 * built by calculateLabelOffsets.
 */
package cz.fenvinia.profile_presentation.debug.screens.zbox.util

import androidx.compose.ui.unit.Dp
import cz.fenvinia.profile_presentation.debug.screens.zbox.compose.component.LabelType

data class LabelOffsets(
    val rowOffsets: Pair<Dp, Dp>,
    val columnOffsets: Pair<Dp, Dp>,
    val labelTypeRow: LabelType.Row,
    val labelTypeColumn: LabelType.Column,
)
