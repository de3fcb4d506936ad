/*
 * Removes views tagged as debug badges from a fragment's window decor view. showDebugBadge adds
 * nothing.
 */
package cz.fenvinia.zbox_presentation.zbox.utils

import android.view.ViewGroup

import androidx.fragment.app.Fragment

internal object ZBoxDebugFlowBadge {
    private const val BADGE_TAG = "zbox-debug-flow-badge"

    fun showDebugBadge(fragment: Fragment, label: String) {
        // Intentionally does nothing; no badge is shown.
    }

    fun clearDebugBadges(fragment: Fragment) {
        val root = fragment.activity?.window?.decorView as? ViewGroup ?: return
        removeDebugBadgeViews(root)
    }

    private fun removeDebugBadgeViews(root: ViewGroup) {
        // Iterates from the last child down to the first, so removing a view never shifts the
        // indexes still to be visited.
        for (index in root.childCount - 1 downTo 0) {
            val child = root.getChildAt(index)
            if (child.tag == BADGE_TAG) {
                root.removeView(child)
            }
        }
    }
}
