package cz.fenvinia.app.common.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.GridView

/**
 * Grid view that, when its width is wrap_content, measures its width from the columns,
 * their spacing and the list padding.
 */
class WrappingGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridView(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Gaps count only between columns: 3 columns of 100, spacing 10, padding 8 each side
            // gives 300 + 20 + 16 = 336.
            setMeasuredDimension(
                requestedColumnWidth * numColumns + (numColumns - 1) * requestedHorizontalSpacing + listPaddingLeft + listPaddingRight,
                measuredHeight
            )
        }
    }
}
