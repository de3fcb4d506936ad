/*
 * Large slot variant: it fixes the large drawable, the L strings and the "L" shortcut, so callers
 * supply only the two highlight flags.
 */
package cz.fenvinia.app.zbox.model.view

import cz.fenvinia.app.R

internal class ZBoxSlotLarge(isActive: Boolean, isOnTheSameRowOrColumnAsActive: Boolean) : ZBoxSlot(
    isActive,
    isOnTheSameRowOrColumnAsActive,
    R.drawable.z_box_large_size,
    R.string.slot_name_l_name,
    R.string.slot_name_l_description,
    R.string.slot_name_l_dimensions,
    "L",
    R.drawable.ic_size_l_shortcut
)
