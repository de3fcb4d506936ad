/*
 * Describes one box slot for display. Each subclass fixes the slot's drawable, name, description,
 * dimension strings and shortcut, while the two flags given at construction pick the background
 * color. forName builds a slot from a one-letter size, and backgroundRes gives the active flag
 * precedence over row or column highlighting.
 */
package cz.fenvinia.app.zbox.model.view

import cz.fenvinia.app.R

sealed class ZBoxSlot(
    private val isActive: Boolean,
    private val isOnTheSameRowOrColumnAsActive: Boolean,
    private val slotDrawableRes: Int,
    private val slotName: Int,
    private val slotDescription: Int,
    private val slotDimensions: Int,
    private val slotNameShortcut: String,
    private val slotNameShortcutDrawableRes: Int,
) {

    /**
     * isActive is checked first, so an active slot gets the active color even though the layout
     * model also flags it as being on its own row and column.
     */
    val backgroundRes: Int
        get() = when {
            isActive -> R.color.z_box_slot_active
            isOnTheSameRowOrColumnAsActive -> R.color.z_box_slot_highlighted
            else -> R.color.z_box_slot_inactive
        }

    companion object {
        fun forName(name: String, isActive: Boolean = false, isOnTheSameRowOrColumnAsActive: Boolean = false): ZBoxSlot {
            // The match ignores case, so "M" and "m" both give a medium slot. Any other name
            // throws IllegalStateException from error.
            return when (name.lowercase()) {
                "s" -> ZBoxSlotSmall(isActive, isOnTheSameRowOrColumnAsActive)
                "m" -> ZBoxSlotMedium(isActive, isOnTheSameRowOrColumnAsActive)
                "l" -> ZBoxSlotLarge(isActive, isOnTheSameRowOrColumnAsActive)
                else -> {
                    error("Unknown slot name")
                }
            }
        }
    }

    val drawableRes: Int
        get() = slotDrawableRes

    val nameRes: Int
        get() = slotName

    val descriptionRes: Int
        get() = slotDescription

    val dimensionsRes: Int
        get() = slotDimensions

    val shortcut: String
        get() = slotNameShortcut

    val shortcutDrawableRes: Int
        get() = slotNameShortcutDrawableRes
}
