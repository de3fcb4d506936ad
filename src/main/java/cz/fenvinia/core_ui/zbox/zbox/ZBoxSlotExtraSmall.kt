/*
 * Slot variant that fromName builds for "x", labelled "X" with its own resources.
 */
package cz.fenvinia.core_ui.zbox.zbox

import cz.fenvinia.core_ui.R

class ZBoxSlotExtraSmall(isActive: Boolean, isOnTheSameRowOrColumnAsActive: Boolean) : ZBoxSlot(
    isActive,
    isOnTheSameRowOrColumnAsActive,
    R.string.u,
    R.string.s,
    R.string.t,
    "X",
    R.drawable.i0
)
