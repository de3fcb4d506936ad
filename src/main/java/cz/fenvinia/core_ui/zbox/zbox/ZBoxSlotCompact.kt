/*
 * Slot variant that fromName builds for "c", labelled "C" with its own resources.
 */
package cz.fenvinia.core_ui.zbox.zbox

import cz.fenvinia.core_ui.R

class ZBoxSlotCompact(isActive: Boolean, isOnTheSameRowOrColumnAsActive: Boolean) : ZBoxSlot(
    isActive,
    isOnTheSameRowOrColumnAsActive,
    R.string.i,
    R.string.g,
    R.string.h,
    "C",
    R.drawable.e0
)
