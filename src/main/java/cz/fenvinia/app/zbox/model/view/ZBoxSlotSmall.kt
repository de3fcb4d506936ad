/*
 * Small slot variant: it fixes the small drawable, the S strings, the "S" shortcut and its icon,
 * so callers supply only the two highlight flags.
 */
package cz.fenvinia.app.zbox.model.view

import cz.fenvinia.app.R

internal class ZBoxSlotSmall(isActive: Boolean, isOnTheSameRowOrColumnAsActive: Boolean) :
    ZBoxSlot(
        isActive,
        isOnTheSameRowOrColumnAsActive,
        R.drawable.z_box_small_size,
        R.string.slot_name_s_name,
        R.string.slot_name_s_description,
        R.string.slot_name_s_dimensions,
        "S",
        R.drawable.ic_size_s_shortcut
    )
