/*
 * Helpers that place an arrow and row/column labels around the selected cell of a grid of slots.
 * Each slot variant maps to a fixed box size and arrow offset. Layout callbacks store measured
 * positions in MutableState holders through updateBoxBounds and updateArrowPosition.
 * resolveArrowCombination picks a corner from the active row and column, and calculateLabelOffsets
 * turns that corner and a pixel position into dp label offsets and directions. The gradient and
 * edge helpers turn screen-edge overlap into index values.
 */
package cz.fenvinia.profile_presentation.debug.screens.zbox.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import cz.fenvinia.core_ui.zbox.zbox.ZBoxSlot
import cz.fenvinia.core_ui.zbox.zbox.ZBoxSlotCompact
import cz.fenvinia.core_ui.zbox.zbox.ZBoxSlotExtraSmall
import cz.fenvinia.core_ui.zbox.zbox.ZBoxSlotLarge
import cz.fenvinia.core_ui.zbox.zbox.ZBoxSlotMedium
import cz.fenvinia.core_ui.zbox.zbox.ZBoxSlotSmall
import cz.fenvinia.profile_presentation.debug.screens.zbox.compose.component.LabelType
import timber.log.Timber

/**
 * Small and ExtraSmall share 25dp, Medium and Compact share 33dp, and Large is 50dp. The when has
 * no else branch, so a new ZBoxSlot subtype will not compile until it is mapped here.
 */
fun getSlotBoxSize(zBoxSlot: ZBoxSlot): Dp {
    return when (zBoxSlot) {
        is ZBoxSlotSmall -> 25.dp
        is ZBoxSlotMedium -> 33.dp
        is ZBoxSlotLarge -> 50.dp
        is ZBoxSlotCompact -> 33.dp
        is ZBoxSlotExtraSmall -> 25.dp
    }
}

/**
 * Pairs the variants the same way getSlotBoxSize does, so slots that share a box size also share
 * an arrow offset.
 */
fun getSlotArrowOffset(zBoxSlot: ZBoxSlot): Dp {
    return when (zBoxSlot) {
        is ZBoxSlotSmall -> 8.dp
        is ZBoxSlotMedium -> 17.dp
        is ZBoxSlotLarge -> 35.dp
        is ZBoxSlotCompact -> 17.dp
        is ZBoxSlotExtraSmall -> 8.dp
    }
}

/**
 * Wraps the index modulo 20, so 23 becomes 3 and 40 becomes 0. Kotlin's % keeps the sign of the
 * dividend, so -3 stays -3 and does not wrap to 17.
 */
fun wrapActiveIndex(input: Int): Int {
    val activeIndex = input % 20
    Timber.d("Zbox active index: $activeIndex")
    return activeIndex
}

/**
 * Returns the corner opposite the active cell's quadrant. Rows 0..3 count as the top half and any
 * higher row as the bottom half. Columns below rowSize / 2 (integer division) count as the left
 * half. For example, with rowSize 8, row 2 and column 5 give 5 >= 4, so the cell is top-right and
 * BOTTOM_LEFT is returned. With rowSize 0 or 1 the left range is empty, so every non-negative
 * column takes a right branch.
 */
fun resolveArrowCombination(
    activeRow: Int,
    activeColumn: Int,
    rowSize: Int,
): ArrowCombination {
    return when {
        // Top-left corner
        activeRow in 0..3 && activeColumn in 0 until (rowSize / 2) -> ArrowCombination.BOTTOM_RIGHT
        // Top-right corner
        activeRow in 0..3 && activeColumn >= (rowSize / 2) -> ArrowCombination.BOTTOM_LEFT
        // Bottom-left corner
        activeRow > 3 && activeColumn in 0 until (rowSize / 2) -> ArrowCombination.TOP_RIGHT
        // Bottom-right corner
        activeRow > 3 && activeColumn >= (rowSize / 2) -> ArrowCombination.TOP_LEFT
        else -> {
            // Reached only when activeRow or activeColumn is negative; every non-negative pair
            // matches one of the four branches above.
            Timber.w("Invalid combination: activeRow=$activeRow, activeColumn=$activeColumn")
            throw IllegalArgumentException("Invalid combination of activeRow and activeColumn")
        }
    }
}

/**
 * Composable only because it reads LocalDensity to convert the pixel inputs to dp. For the *_LEFT
 * corners the row label sits 100dp left of x; for the *_RIGHT corners it sits 50dp right of x. The
 * column label sits 50dp above the row label for TOP_* and 50dp below it for BOTTOM_*. Example at
 * density 2 with xDp 200, yDp 300, spacing 10 and TOP_LEFT: the row is (0dp, 160dp) and the column
 * is (100dp, or 101dp when shifted, 110dp).
 */
@Composable
fun calculateLabelOffsets(
    arrowCombination: ArrowCombination,
    xDp: Float,
    yDp: Float,
    spacing: Float,
    shifted: Boolean,
): LabelOffsets {
    val density = LocalDensity.current

    // The shift moves only the column label's x, by 1dp; the row offsets ignore it.
    val shiftedOffset: Dp = when (shifted) {
        true -> 1
        false -> 0
    }.dp

    // Binds the captured density so that every branch converts pixels in the same way.
    fun Float.pxToDp(): Dp = with(density) { this@pxToDp.toDp() }

    return when (arrowCombination) {
        ArrowCombination.TOP_LEFT -> {
            // spacing is added after the y conversion, so it counts as dp and not as pixels.
            val rowOffsets: Pair<Dp, Dp> = Pair(
                xDp.pxToDp() - 100.dp,
                (yDp.pxToDp().value + spacing).dp,
            )
            // The column's y is derived from the row's y, so changing spacing moves both labels
            // together.
            val columnOffsets: Pair<Dp, Dp> = Pair(
                xDp.pxToDp() + shiftedOffset,
                rowOffsets.second - 50.dp,
            )
            LabelOffsets(
                rowOffsets = rowOffsets,
                columnOffsets = columnOffsets,
                labelTypeRow = LabelType.Row.LeftToRight,
                labelTypeColumn = LabelType.Column.TopToBottom,
            )
        }

        // Same vertical layout as TOP_LEFT; only the row label moves to x + 50dp and reads
        // RightToLeft.
        ArrowCombination.TOP_RIGHT -> {
            val rowOffsets = Pair(
                xDp.pxToDp() + 50.dp,
                (yDp.pxToDp().value + spacing).dp,
            )
            val columnOffsets = Pair(
                xDp.pxToDp() + shiftedOffset,
                rowOffsets.second - 50.dp,
            )
            LabelOffsets(
                rowOffsets = rowOffsets,
                columnOffsets = columnOffsets,
                labelTypeRow = LabelType.Row.RightToLeft,
                labelTypeColumn = LabelType.Column.TopToBottom,
            )
        }

        // Same row placement as TOP_LEFT, but the column label sits 50dp below the row label and
        // reads BottomToTop.
        ArrowCombination.BOTTOM_LEFT -> {
            val rowOffsets = Pair(
                xDp.pxToDp() - 100.dp,
                (yDp.pxToDp().value + spacing).dp,
            )
            val columnOffsets = Pair(
                xDp.pxToDp() + shiftedOffset,
                rowOffsets.second + 50.dp,
            )
            LabelOffsets(
                rowOffsets = rowOffsets,
                columnOffsets = columnOffsets,
                labelTypeRow = LabelType.Row.LeftToRight,
                labelTypeColumn = LabelType.Column.BottomToTop,
            )
        }

        // Combines the right-side row placement of TOP_RIGHT with the below-row column placement
        // of BOTTOM_LEFT.
        ArrowCombination.BOTTOM_RIGHT -> {
            val rowOffsets = Pair(
                xDp.pxToDp() + 50.dp,
                (yDp.pxToDp().value + spacing).dp,
            )
            val columnOffsets = Pair(
                xDp.pxToDp() + shiftedOffset,
                rowOffsets.second + 50.dp,
            )
            LabelOffsets(
                rowOffsets = rowOffsets,
                columnOffsets = columnOffsets,
                labelTypeRow = LabelType.Row.RightToLeft,
                labelTypeColumn = LabelType.Column.BottomToTop,
            )
        }
    }
}

/**
 * Stores the window position and the pixel size from a layout callback. Composables that read
 * these MutableState values recompose when the bounds change.
 */
fun updateBoxBounds(
    coordinates: LayoutCoordinates,
    boxPosition: MutableState<Offset?>,
    boxSize: MutableState<Size?>,
) {
    boxPosition.value = coordinates.positionInWindow()
    boxSize.value = coordinates.size.toSize()
}

/**
 * Stores the arrow anchor in pixels together with the slot's box size in dp, so readers must
 * convert units before comparing the two.
 */
fun updateArrowPosition(
    coordinates: LayoutCoordinates,
    zboxLayoutArrowPosition: MutableState<ZboxLayoutArrowLocation?>,
    zBoxSlot: ZBoxSlot,
) {
    val positionInWindow: Offset = coordinates.positionInWindow()
    val positionInParent: Offset = coordinates.positionInParent()
    Timber.d("Position (Window): x=${positionInWindow.x}, y=${positionInWindow.y}")
    Timber.d("Position (Parent): x=${positionInParent.x}, y=${positionInParent.y}")

    val slotBoxSize = getSlotBoxSize(zBoxSlot)
    // x from the window position, y from the parent position
    zboxLayoutArrowPosition.value =
        ZboxLayoutArrowLocation(
            offset = Offset(positionInWindow.x, positionInParent.y),
            boxSizeDp = slotBoxSize,
        )
}

/**
 * Returns 0 only when neither gradient is shown; one or both shown gives 3.
 */
fun gradientSpanIndex(showLeftGradient: Boolean, showRightGradient: Boolean): Int {
    return when {
        showLeftGradient && showRightGradient -> 3
        !showLeftGradient && !showRightGradient -> 0
        else -> 3
    }
}

/**
 * Left only gives 2 and both give 1, while right only and neither both give 0, so a result of 0
 * cannot tell those two cases apart.
 */
fun gradientArrowIndex(showLeftGradient: Boolean, showRightGradient: Boolean): Int {
    return when {
        showLeftGradient && !showRightGradient -> 2
        !showLeftGradient && showRightGradient -> 0
        showLeftGradient && showRightGradient -> 1
        else -> 0
    }
}

/**
 * Both comparisons are inclusive, so a box that starts exactly at 0 or ends exactly at the screen
 * width counts as reaching that edge. Example: boxLeft -5, boxRight 300 and screenWidthPx 400 give
 * (true, false).
 */
fun edgeVisibility(
    boxLeft: Float,
    boxRight: Float,
    screenWidthPx: Float,
): Pair<Boolean, Boolean> {
    val isBoxStartingOffScreen = boxLeft <= 0f
    val isBoxExtendingBeyondScreen = boxRight >= screenWidthPx
    return Pair(isBoxStartingOffScreen, isBoxExtendingBeyondScreen)
}
