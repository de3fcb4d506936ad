/*
 * Fixes one bottom-bar sample: SyralinBottomBarContent gets four SyralinBottomBarItem entries,
 * each built positionally from 0, a drawable id, a string id and a click lambda that does nothing.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.runtime.Composable
import cz.fenvinia.core_ui.R

object ComposableSingletonsBottomAppBarKt {
    /**
     * selectedIndex 0 refers to the first of the four list entries, the one built from
     * R.drawable.g and R.string.K.
     */
    private val bottomBarPreview: @Composable () -> Unit = {
        SyralinBottomBarContent(
            selected = true,
            items = listOf(
                SyralinBottomBarItem(
                    0,
                    R.drawable.g,
                    R.string.K,
                    { }
                ),
                SyralinBottomBarItem(
                    0,
                    R.drawable.h,
                    R.string.Y,
                    { }
                ),
                SyralinBottomBarItem(
                    0,
                    R.drawable.f,
                    R.string.L,
                    { }
                ),
                SyralinBottomBarItem(
                    0,
                    R.drawable.i,
                    R.string.a0,
                    { }
                )
            ),
            selectedIndex = 0
        )
    }
}
