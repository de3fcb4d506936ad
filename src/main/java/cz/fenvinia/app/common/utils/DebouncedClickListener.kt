/*
 * Click listener that passes a click on only when at least millis have passed since the last click
 * it passed, timed on the monotonic elapsed-realtime clock.
 */
package cz.fenvinia.app.common.utils

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(
    private val millis: Long,
    private val onDebouncedClick: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        val currentTime = SystemClock.elapsedRealtime()
        // Clicks that are dropped do not reset the timer.
        if (currentTime - lastClickTime >= millis) {
            lastClickTime = currentTime
            onDebouncedClick(view)
        }
    }
}
