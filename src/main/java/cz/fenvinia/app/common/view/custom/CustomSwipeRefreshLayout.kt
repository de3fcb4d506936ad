package cz.fenvinia.app.common.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import kotlin.math.abs

/**
 * SwipeRefreshLayout that does not intercept horizontal swipes, so they don't trigger a refresh.
 */
class CustomSwipeRefreshLayout(context: Context?, attrs: AttributeSet?) :
    SwipeRefreshLayout(context!!, attrs) {

    // once a horizontal swipe is detected, touch events are no longer intercepted until the
    // gesture ends, so a refresh cannot be triggered while the horizontal gesture is still going.
    private var horizontalSwipeDetected: Boolean = false
    private var downX: Float = 0F
    private var downY: Float = 0F
    private val touchSlop: Int = ViewConfiguration.get(context!!).scaledTouchSlop

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                horizontalSwipeDetected = false
            }

            // Resetting at the end of a gesture lets the next gesture be judged afresh.
            MotionEvent.ACTION_UP -> {
                horizontalSwipeDetected = false
            }

            MotionEvent.ACTION_CANCEL -> {
                horizontalSwipeDetected = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (horizontalSwipeDetected) {
                    return false
                }
                // Compares total travel from the down point once the horizontal travel exceeds the
                // touch slop, and ties count as vertical. For
                // example, 30 px across and 10 px down is horizontal, so the event is not
                // intercepted.
                if (abs(event.x - downX) > touchSlop && abs(event.x - downX) > abs(event.y - downY)) {
                    horizontalSwipeDetected = true
                    return false
                }
            }
        }
        // Vertical moves and all other actions fall through, so a vertical pull still refreshes.
        return super.onInterceptTouchEvent(event)
    }
}
