/*
 * Moves each ViewPager2 page sideways in proportion to its scroll position.
 */
package cz.fenvinia.app.dashboard.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class OffsetPageTransformer(private val offsetPx: Int = 40) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // With the default offset of 40, a page at position 1 gets a translationX of -80px and a
        // page at position -0.5 gets +40px. Pages off to either side are pulled toward the centre.
        page.translationX = -offsetPx * 2 * position
    }
}
