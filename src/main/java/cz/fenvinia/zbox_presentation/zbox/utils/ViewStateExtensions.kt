/*
 * View helpers of the Z-BOX flow screens.
 */
package cz.fenvinia.zbox_presentation.zbox.utils

import android.view.View

/**
 * Shows an action as enabled or disabled (dimmed) while it stays clickable: its click handler
 * checks the action's own flag and only logs a click on a disabled action.
 */
fun View.setEnabledState(isEnabled: Boolean) {
    alpha = if (isEnabled) 1f else 0.5f
}
