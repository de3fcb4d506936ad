/*
 * Draws a debug view of a zbox: a horizontally scrollable grid of slot columns inside a frame,
 * with a solar panel above and a filled bar below, scrolled so the active slot is centred and
 * labelled with its 1-based row and column numbers. Measurements flow back through shared
 * MutableState holders: the grid records its bounds, the active slot records the arrow location,
 * and the column label records how far it hangs below the grid. Each write triggers recomposition,
 * so the edge gradients, the minimap or its replacement, and the labels appear only after the
 * first layout pass has filled those holders.
 */
package cz.fenvinia.profile_presentation.debug.screens.zbox.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import cz.fenvinia.core_ui.extension.toDp
import cz.fenvinia.core_ui.theme.spacing
import cz.fenvinia.core_ui.theme.component_color.componentColors
import cz.fenvinia.core_ui.zbox.zbox.ZBoxSlot
import cz.fenvinia.profile_presentation.debug.screens.zbox.model.ZBoxWithActiveSlotLayoutModel
import cz.fenvinia.profile_presentation.debug.screens.zbox.util.ZboxLayoutArrowLocation
import cz.fenvinia.profile_presentation.debug.screens.zbox.util.calculateLabelOffsets
import cz.fenvinia.profile_presentation.debug.screens.zbox.util.edgeVisibility
import cz.fenvinia.profile_presentation.debug.screens.zbox.util.gradientArrowIndex
import cz.fenvinia.profile_presentation.debug.screens.zbox.util.gradientSpanIndex
import cz.fenvinia.profile_presentation.debug.screens.zbox.util.resolveArrowCombination
import cz.fenvinia.profile_presentation.debug.screens.zbox.util.updateArrowPosition
import cz.fenvinia.profile_presentation.debug.screens.zbox.util.updateBoxBounds
import cz.fenvinia.profile_presentation.debug.screens.zbox.util.wrapActiveIndex

/**
 * Stacks one list of slots top to bottom, 1dp apart. Every slot gets a position callback, but only
 * an active slot writes into the shared arrow tracker, so if no slot is active nothing here sets
 * it.
 */
@Composable
private fun ZBoxColumn(
    slotRow: List<ZBoxSlot>,
    activeIndex: Int,
    arrowPositionTracker: MutableState<ZboxLayoutArrowLocation?>
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(1.dp),
        horizontalAlignment = Alignment.Start
    ) {
        slotRow.forEach { slot ->
            ZBoxSlotItem(
                slot,
                activeIndex,
                Modifier.onGloballyPositioned { coordinates ->
                    val isRefToActiveSlot = slot.isActive
                    updateSlotPosition(isRefToActiveSlot, arrowPositionTracker, coordinates, slot)
                },
                slot.isActive
            )
        }
    }
}

/**
 * Keeps inactive slots from moving the arrow. It runs on every global reposition, including after
 * a scroll, so the recorded arrow location follows the active slot.
 */
private fun updateSlotPosition(
    isRefToActiveSlot: Boolean,
    arrowPositionTracker: MutableState<ZboxLayoutArrowLocation?>,
    coordinates: LayoutCoordinates,
    slot: ZBoxSlot
) {
    if (isRefToActiveSlot) {
        updateArrowPosition(coordinates, arrowPositionTracker, slot)
    }
}

/**
 * Horizontal padding on each side of the scrolling grid, and also the first term of the scroll
 * target below, so the layout and the arithmetic must stay in step.
 */
private val gridPadding = 120.dp
/**
 * Used only in the scroll-target arithmetic, not in the layout, where slots are 1dp apart.
 */
private val slotSpacing = 27.dp
private val borderWidth = 1.dp

/**
 * Public entry point. It hosts the scrollable grid and, below it, either the minimap with its
 * indicator or the caller's replacement, then draws the edge gradients and the row and column
 * labels over everything in the outer Box.
 */
@Composable
fun ZBoxGrid(
    zboxModel: ZBoxWithActiveSlotLayoutModel,
    showMiniMap: Boolean = false,
    isScrollable: Boolean = false,
    miniMapReplacementFunction: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    // Converted to px so it can be compared with scrollPadding and with the recorded box offsets.
    val screenWidth = with(density) { LocalConfiguration.current.screenWidthDp.dp.toPx() }
    val scrollState = rememberScrollState()
    val boxPosition = remember { mutableStateOf<Offset?>(null) }
    val boxSize = remember { mutableStateOf<Size?>(null) }
    val arrowPosition = remember { mutableStateOf<ZboxLayoutArrowLocation?>(null) }
    // How far the column label reaches below the grid (it hangs below a slot in the top rows, past
    // a short cabinet's bottom); the content under the grid starts below it.
    val labelOverhang = remember { mutableStateOf(0.dp) }
    val sidePadding = with(density) { gridPadding.toPx() }
    val spacingPx = with(density) { slotSpacing.toPx() }
    val borderPx = with(density) { borderWidth.toPx() }
    // Target scroll offset in px: side padding plus `activeSlotCoordinates.first` times (two borders + one
    // spacing), minus half the screen, plus half a spacing. At density 1 with a 360dp screen and
    // `activeSlotCoordinates.first` = 3: 120 + 3 × (2 + 27) − 180 + 13.5 = 40.5, so `scrollTo(40)`.
    val scrollPadding =
        sidePadding + zboxModel.activeSlotCoordinates.first * ((borderPx * 2) + spacingPx) - screenWidth / 2f + spacingPx / 2
    // `activeSlotCoordinates.first` gives rows and `activeSlotCoordinates.second` columns.
    val rows = zboxModel.activeSlotCoordinates.first
    val columns = zboxModel.activeSlotCoordinates.second
    val columnCount = zboxModel.columnCount
    val activeIndex = wrapActiveIndex(zboxModel.activeSlotIndex)

    // Scrolls once on first composition so the active slot is centred on the screen
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so a later change of activeSlotCoordinates recomposes with
        // a new scrollPadding but does not scroll again.
        scrollState.scrollTo(scrollPadding.toInt())
    }

    Box(modifier = modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ZBoxScrollableGrid(
                zboxModel,
                scrollState,
                isScrollable,
                activeIndex,
                boxPosition,
                boxSize,
                arrowPosition
            )

            // Box position and size stay null until ZBoxScrollableGrid has been positioned once,
            // so on the first frame nothing is drawn below the grid, not even the replacement.
            val safeBoxPosition = boxPosition.value
            val safeBoxSize = boxSize.value
            if (safeBoxPosition != null && safeBoxSize != null) {
                val leftEdgeOffset = safeBoxPosition.x
                val rightEdgeOffset = safeBoxPosition.x + safeBoxSize.width
                val (leftSideOutsideScreen, rightSideOutsideScreen) = edgeVisibility(
                    leftEdgeOffset,
                    rightEdgeOffset,
                    screenWidth
                )
                val verticalSpacerIndex = gradientSpanIndex(leftSideOutsideScreen, rightSideOutsideScreen)
                val diagonalSpacerIndex = gradientArrowIndex(leftSideOutsideScreen, rightSideOutsideScreen)
                // The minimap is shown only when showMiniMap is set and gradientSpanIndex reports
                // a positive span for the current edge visibility. Both branches reserve the same
                // gap, medium spacing plus the label overhang, so switching between them leaves
                // the content at the same height below the grid.
                if (verticalSpacerIndex > 0 && showMiniMap) {
                    Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium + labelOverhang.value))
                    ZboxLayoutMiniMap(verticalSpacerIndex, diagonalSpacerIndex)
                    ZboxMiniMapIndicator(
                        index = diagonalSpacerIndex,
                        segments = verticalSpacerIndex
                    )
                } else {
                    Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium + labelOverhang.value))
                    miniMapReplacementFunction()
                }
            }
        }

        // Gradient overlays on the sides where the grid reaches past the screen edge
        val overlayBoxPosition = boxPosition.value
        val overlayBoxSize = boxSize.value
        if (overlayBoxPosition != null && overlayBoxSize != null) {
            val leftEdgeOffset = overlayBoxPosition.x
            val rightEdgeOffset = overlayBoxPosition.x + overlayBoxSize.width
            val overlayHeight = with(density) { overlayBoxSize.height.toDp() }
            // An edge at exactly 0 or exactly screenWidth already counts as off screen. Each
            // overlay covers half the grid height and, as a later child of the outer Box, draws
            // over the grid.
            if (leftEdgeOffset <= 0f) {
                DrawGradientOverlay(true, Modifier.height(overlayHeight / 2f))
            }
            if (rightEdgeOffset >= screenWidth) {
                DrawGradientOverlay(false, Modifier.height(overlayHeight / 2f))
            }
        }

        // Labels need the active slot's location, so they appear only once an active slot has been
        // positioned.
        arrowPosition.value?.let { arrowDetails ->
            val arrowPos = arrowDetails.offset
            val arrowOffsetX = arrowPos.x
            val arrowOffsetY = arrowPos.y
            // Half the slot size is passed as the spacing for the label offsets.
            val boxOffsetDp = arrowDetails.boxSizeDp / 2f
            val combination =
                resolveArrowCombination(columns, rows, columnCount)
            // shifted holds for rows 0 through 8 and is false from row 9 on.
            val labelOffsets = calculateLabelOffsets(
                arrowCombination = combination,
                xDp = arrowOffsetX,
                yDp = arrowOffsetY,
                spacing = boxOffsetDp.value,
                shifted = rows < 9
            )
            // Labels show 1-based numbers, so coordinates (2, 4) display row 3 and column 5. The
            // column label measures how far its bottom reaches past the grid: with a y offset of
            // 80dp, a 20dp label and a 90dp grid that is 10dp, which is fed back into the spacer
            // above. A label that ends inside the grid gives 0dp.
            DisplayLabel("${columns + 1}", labelOffsets.columnOffsets.first, labelOffsets.columnOffsets.second, labelOffsets.labelTypeColumn,
                Modifier.onGloballyPositioned { label -> labelOverhang.value = with(density) {
                    (labelOffsets.columnOffsets.second + label.size.height.toDp() - (boxSize.value?.height ?: 0f).toDp()).coerceAtLeast(0.dp) } }) //sloupec
            DisplayLabel("${rows + 1}", labelOffsets.rowOffsets.first, labelOffsets.rowOffsets.second, labelOffsets.labelTypeRow)
        }
    }
}

/**
 * The grid bounds are recorded after the side padding, so they exclude the 120dp on each side that
 * still scrolls with the content. With isScrollable false the user cannot drag, but the
 * LaunchedEffect in ZBoxGrid still moves scrollState programmatically.
 */
@Composable
private fun ZBoxScrollableGrid(
    zboxModel: ZBoxWithActiveSlotLayoutModel,
    scrollState: ScrollState,
    isScrollable: Boolean,
    activeIndex: Int,
    boxPosition: MutableState<Offset?>,
    boxSize: MutableState<Size?>,
    arrowPosition: MutableState<ZboxLayoutArrowLocation?>
) {
    // Measured size of the slot row, starting at 0 by 0. On the first frame the frame and the
    // bottom bar are therefore only 13dp wide, and they resize once the Row reports its size.
    val containerSize = remember { mutableStateOf(IntSize(0, 0)) }
    val borderColor = MaterialTheme.componentColors.zboxLayoutColor.color
    Column(
        Modifier
            .horizontalScroll(scrollState, enabled = isScrollable)
            .padding(horizontal = gridPadding)
            .onGloballyPositioned { coordinates ->
                updateBoxBounds(coordinates, boxPosition, boxSize)
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A layoutSize above three switches to the double panel.
        SolarPanel(isDouble = zboxModel.layoutSize > 3)
        Box(contentAlignment = Alignment.Center) {
            val outerBorderWidth = containerSize.value.width.toDp() + 13.dp
            val outerBorderHeight = containerSize.value.height.toDp() + 13.dp
            // The frame is drawn behind the slots, and the Row's zIndex of 1 keeps the slots above
            // it. The box extends 6.5dp past the row on each side, and the 4dp stroke is drawn
            // inside that margin, leaving a 2.5dp gap.
            Box(
                modifier = Modifier
                    .width(outerBorderWidth)
                    .height(outerBorderHeight)
                    .border(BorderStroke(4.dp, borderColor), RectangleShape)
            )
            Row(
                modifier = Modifier
                    .onGloballyPositioned { coordinates ->
                        containerSize.value =
                            IntSize(coordinates.size.width, coordinates.size.height)
                    }
                    .zIndex(1f),
                horizontalArrangement = Arrangement.spacedBy(1.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each inner list from getSlotRowsList becomes one vertical column, and the
                // columns are laid side by side 1dp apart.
                zboxModel.getSlotRowsList().forEach { column ->
                    ZBoxColumn(
                        column,
                        activeIndex,
                        arrowPosition
                    )
                }
            }
        }
        // The bottom bar uses the same width as the frame so that it lines up beneath it.
        val filler = containerSize.value.width.toDp() + 13.dp
        Box(
            modifier = Modifier
                .width(filler)
                .height(6.dp)
                .background(borderColor)
        )
    }
}
