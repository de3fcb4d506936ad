/*
 * Shows an empty-state screen: an icon, two text views and an action button, inflated into a
 * FrameLayout. init inflates the binding first and then reads the styleable attributes. Each
 * attribute goes through its property setter, which writes straight into the binding, so this
 * order is required. A null or empty text hides its view.
 */
package cz.fenvinia.app.common.view.custom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import cz.fenvinia.app.R
import cz.fenvinia.app.databinding.WidgetEmptyBigLayoutBinding

class EmptyBigLayout(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    init {
        inflateLayout()
        readAttributes(attributeSet)
    }

    var emptyTitle: String? = null
        set(value) {
            field = value
            when {
                // The emptyTitle value goes to messageText. For null or "", messageText becomes
                // GONE.
                !TextUtils.isEmpty(value) -> binding.messageText.text = value
                else -> binding.messageText.visibility = GONE
            }
        }

    var emptySubtitle: String? = null
        set(value) {
            field = value
            when {
                // The emptySubtitle value goes to titleText, and null or "" makes titleText GONE.
                !TextUtils.isEmpty(value) -> binding.titleText.text = value
                else -> binding.titleText.visibility = GONE
            }
        }

    var buttonTitle: String? = null
        set(value) {
            field = value
            when {
                // A non-empty title sets the text and makes the button VISIBLE again. Null or ""
                // hides it.
                !TextUtils.isEmpty(value) -> {
                    binding.actionButton.text = value
                    binding.actionButton.visibility = VISIBLE
                }
                else -> binding.actionButton.visibility = GONE
            }
        }

    var emptyImageRes: Int = 0
        set(value) {
            field = value
            binding.icon.setImageResource(value)
        }


    private fun readAttributes(attr: AttributeSet) {
        context.obtainStyledAttributes(attr, R.styleable.EmptyBigLayout).let {
            try {
                // indices: 0 icon, 1 subtitle, 2 title, 3 button title
                emptyTitle = it.getString(2)
                emptySubtitle = it.getString(1)
                buttonTitle = it.getString(3)
                // When no icon attribute is given, the fixed resource id 2131165583 is used.
                emptyImageRes = it.getResourceId(
                    0,
                    2131165583
                )
            } finally {
                // recycle runs in finally even if reading an attribute throws.
                it.recycle()
            }
        }
    }

    private fun inflateLayout() {
        val inflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = WidgetEmptyBigLayoutBinding.inflate(inflater, this, true)
    }

    private fun invokeOnClick(
        function: (Any?) -> Unit,
        view: View?
    ) {
        function.invoke(view)
    }

    /**
     * Each call replaces the previous click listener. The clicked view is passed on as Any?.
     */
    fun setOnRefreshClickListener(function: (Any?) -> Unit) {
        binding.actionButton.setOnClickListener {
            invokeOnClick(
                function,
                it
            )
        }
    }

    private lateinit var binding: WidgetEmptyBigLayoutBinding
}
