/*
 * Holds an arrow's anchor in pixels together with its slot's box size in dp.
 */
package cz.fenvinia.profile_presentation.debug.screens.zbox.util

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

data class ZboxLayoutArrowLocation(
    val offset: Offset,
    val boxSizeDp: Dp,
)
