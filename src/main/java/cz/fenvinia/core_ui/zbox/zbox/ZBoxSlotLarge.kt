/*
 * Slot variant that fromName builds for "l", labelled "L" with its own resources.
 */
package cz.fenvinia.core_ui.zbox.zbox

import cz.fenvinia.core_ui.R

class ZBoxSlotLarge(isActive: Boolean, isOnTheSameRowOrColumnAsActive: Boolean): ZBoxSlot(
    isActive,
    isOnTheSameRowOrColumnAsActive,
    R.string.l,
    R.string.j,
    R.string.k,
    "L",
    R.drawable.f0
)
