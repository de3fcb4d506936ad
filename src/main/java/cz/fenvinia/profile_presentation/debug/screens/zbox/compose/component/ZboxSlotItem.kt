/*
 * Draws one slot of a box view as colored rectangles whose height comes from the slot's arrow
 * offset. Compact and extra-small slots are split into two narrow units side by side, where the
 * unit matching the index range is marked active. Every other slot type draws one full-width unit.
 * A unit that is active gets a shadow and a skewed marker at its left edge.
 */
package cz.fenvinia.profile_presentation.debug.screens.zbox.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cz.fenvinia.core_ui.extension.addShadowIfNeeded
import cz.fenvinia.core_ui.theme.getPaletteColor43
import cz.fenvinia.core_ui.zbox.zbox.ZBoxSlot
import cz.fenvinia.core_ui.zbox.zbox.ZBoxSlotCompact
import cz.fenvinia.core_ui.zbox.zbox.ZBoxSlotExtraSmall
import cz.fenvinia.profile_presentation.debug.screens.zbox.util.getSlotArrowOffset

/**
 * Full width of one slot; the split units and the marker width are derived from it.
 */
private val slotSize = 27.dp

@Composable
fun ZBoxSlotItem(
    slot: ZBoxSlot,
    index: Int,
    modifier: Modifier = Modifier,
    active: Boolean = false,
) {
    // Used as the height of every unit, not as an offset.
    val arrowOffset = getSlotArrowOffset(slot)
    Box(
        modifier = modifier
    ) {
        when (slot) {
            is ZBoxSlotCompact -> {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.spacedBy(1.dp)
                    ) {
                        // Index values outside 0..19 make neither half active.
                        for (index2 in 0 until 2) {
                            // The first unit covers indexes 0..9, the second one 10..19
                            val active2 = (index2 == 0 && index in 0..9) || (index2 == 1 && index in 10..19)
                            // The half that is not chosen gets its color with the flag true while
                            // the slot is active. For example, with index 12 and active true, unit
                            // 0 gets true here and is not drawn as active, while unit 1 gets false
                            // and is drawn active.
                            val active5 = active && !active2
                            // Each half is 27 / 2 - 0.5 = 13 dp wide, so two halves plus 1 dp
                            // spacing add up to the full 27 dp.
                            ZBoxUnit(
                                size = slotSize / 2 - 0.5.dp to arrowOffset,
                                slotColor = slot.getSlotColor(active5),
                                active = active2 && active,
                            )
                        }
                    }
            }

            is ZBoxSlotExtraSmall -> {
                // Holds a single row, so extra-small slots lay out the same two halves as compact
                // ones.
                Column(
                    verticalArrangement = Arrangement.spacedBy(1.dp)
                ) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.spacedBy(1.dp)
                    ) {
                        for (index2 in 0 until 2) {
                            val active2 = (index2 == 0 && index in 0..9) || (index2 == 1 && index in 10..19)
                            val active5 = active && !active2
                            ZBoxUnit(
                                size = slotSize / 2 - 0.5.dp to arrowOffset,
                                slotColor = slot.getSlotColor(active5),
                                active = active2 && active,
                            )
                        }
                    }
                }

            }

            else -> ZBoxUnit(size = slotSize to arrowOffset, slotColor = slot.getSlotColor(), active = active)
        }

    }
}

/**
 * Draws one sized, colored rectangle; the active flag turns on both the shadow and the marker.
 */
@Composable
private fun ZBoxUnit(
    size: Pair<Dp, Dp>,
    slotColor: Color,
    active: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .size(size.first, size.second)
            .background(color = slotColor)
            .addShadowIfNeeded(
                hasDoor = active,
                shadowColor = getPaletteColor43(),
                shadowWidthFraction = 0.33333333f
            )
    ) {
        if (active) {
            // The marker is 9 dp wide and shifted 9 dp left and 4 dp up, so it sits just outside
            // the unit's start edge.
            SkewedSquare(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(slotSize / 3)
                    .align(Alignment.CenterStart)
                    .offset(x = -slotSize / 3, y = -4.dp)
            )
        }

    }
}
