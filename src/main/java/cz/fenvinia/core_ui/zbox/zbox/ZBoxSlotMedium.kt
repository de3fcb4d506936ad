/*
 * Slot variant that fromName builds for "m", labelled "M" with its own resources.
 */
package cz.fenvinia.core_ui.zbox.zbox

import cz.fenvinia.core_ui.R

class ZBoxSlotMedium(isActive: Boolean, isOnTheSameRowOrColumnAsActive: Boolean): ZBoxSlot(
    isActive,
    isOnTheSameRowOrColumnAsActive,
    R.string.o,
    R.string.m,
    R.string.n,
    "M",
    R.drawable.g0
)
