/*
 * Slot variant that fromName builds for "s", labelled "S" with its own resources.
 */
package cz.fenvinia.core_ui.zbox.zbox

import cz.fenvinia.core_ui.R

class ZBoxSlotSmall(isActive: Boolean, isOnTheSameRowOrColumnAsActive: Boolean): ZBoxSlot(
    isActive,
    isOnTheSameRowOrColumnAsActive,
    R.string.r,
    R.string.p,
    R.string.q,
    "S",
    R.drawable.h0
)
