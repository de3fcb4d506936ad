/*
 * Medium slot variant: it fixes the medium drawable, the M strings and the "M" shortcut, so
 * callers supply only the two highlight flags.
 */
package cz.fenvinia.app.zbox.model.view

import cz.fenvinia.app.R

internal class ZBoxSlotMedium(isActive: Boolean, isOnTheSameRowOrColumnAsActive: Boolean) : ZBoxSlot(
    isActive,
    isOnTheSameRowOrColumnAsActive,
    R.drawable.z_box_medium_size,
    R.string.slot_name_m_name,
    R.string.slot_name_m_description,
    R.string.slot_name_m_dimensions,
    "M",
    R.drawable.ic_size_m_shortcut
)
