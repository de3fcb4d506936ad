/*
 * Fixed lists of slot sizes describing sample cabinet layouts, one entry per slot in order, each
 * exposed through a plain getter so callers use a function rather than the internal field.
 */
package cz.fenvinia.profile_presentation.debug.screens.zbox.mock

import cz.fenvinia.profile_presentation.debug.screens.zbox.model.ZBoxSlotSizeData.COMPACT
import cz.fenvinia.profile_presentation.debug.screens.zbox.model.ZBoxSlotSizeData.EXTRA_SMALL
import cz.fenvinia.profile_presentation.debug.screens.zbox.model.ZBoxSlotSizeData.LARGE
import cz.fenvinia.profile_presentation.debug.screens.zbox.model.ZBoxSlotSizeData.MEDIUM
import cz.fenvinia.profile_presentation.debug.screens.zbox.model.ZBoxSlotSizeData.NOT_AVAILABLE
import cz.fenvinia.profile_presentation.debug.screens.zbox.model.ZBoxSlotSizeData.SMALL

/**
 * Ten entries in the same pattern that ZBoxWithActiveSlotLayoutModel.createDefaultLayout gives
 * every cabinet.
 */
@JvmField internal val layoutSmallMedium = listOf(
    LARGE,
    MEDIUM, MEDIUM,
    SMALL, SMALL, SMALL, SMALL,
    MEDIUM, MEDIUM, MEDIUM,
)

fun getLayoutSmallMedium() = layoutSmallMedium

/**
 * Twenty entries that contain COMPACT and EXTRA_SMALL, an even count, so the layout model's
 * visibleSlots shows only the first ten, LARGE through the first three COMPACTs.
 */
@JvmField internal val layoutCompactMix = listOf(
    LARGE,
    COMPACT, COMPACT,
    EXTRA_SMALL, EXTRA_SMALL, EXTRA_SMALL, EXTRA_SMALL,
    COMPACT, COMPACT, COMPACT,
    NOT_AVAILABLE,
    COMPACT, COMPACT,
    EXTRA_SMALL, EXTRA_SMALL, EXTRA_SMALL, EXTRA_SMALL,
    COMPACT, COMPACT, COMPACT,
)

fun getLayoutCompactMix() = layoutCompactMix

@JvmField internal val layoutSixSlots = listOf(
    LARGE, LARGE, MEDIUM,
    LARGE, MEDIUM, MEDIUM,
)

fun getLayoutSixSlots() = layoutSixSlots

/**
 * Seven entries and no compact sizes, so visibleSlots keeps all of them.
 */
@JvmField internal val layoutSevenSlots = listOf(
    LARGE, MEDIUM, MEDIUM,
    LARGE, MEDIUM, MEDIUM,
    MEDIUM,
)

fun getLayoutSevenSlots() = layoutSevenSlots
