/*
 * Wraps an inflated edit text and a clear button in a RelativeLayout, and exposes the text, its
 * change stream, a setter and a callback for a press on the field while it is blank. Pressing the
 * clear button only empties the text. Callers drive the button's visibility through
 * showClearButton and hideClearButton, and it starts invisible. The hint comes from the
 * ClearableSearchView styleable, read once during construction.
 */
package cz.fenvinia.app.common.view.custom

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

import cz.fenvinia.app.R
import cz.fenvinia.app.common.extensions.textChanges
import cz.fenvinia.app.databinding.ViewClearableEdittextBinding

import timber.log.Timber

class ClearableSearchView(
    context: Context?,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs) {

    private lateinit var binding: ViewClearableEdittextBinding

    init {
        initView(attrs)
    }

    private fun initClearButton() {
        binding.clearButton.setOnClickListener {
            clearText(it)
        }
    }

    private fun clearText(it: View?) {
        // Clearing goes through setText, so any watcher on the edit text sees it like a typed
        // edit. The button's visibility is left as it was.
        binding.clearableEdit.setText("")
    }

    private var inflater: LayoutInflater? = null

    private fun initView(attrs: AttributeSet?) {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater?.let {
            binding = ViewClearableEdittextBinding.inflate(it, this, true)
        }

        binding.clearButton.visibility = View.INVISIBLE

        initClearButton()
        hideClearButton()

        attrs?.let {
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ClearableSearchView,
                0, 0
            ).apply {
                // The try/finally hands the TypedArray back through recycle even if reading the
                // hint throws.
                try {
                    // index 0: hint of the edit text
                    binding.clearableEdit.hint = getString(0)
                } finally {
                    recycle()
                }
            }
        }

    }


    fun hideClearButton() {
        binding.clearButton.visibility = View.INVISIBLE
    }


    fun textChanges() = binding.clearableEdit.textChanges()


    fun getText(): Editable = binding.clearableEdit.text

    fun showClearButton() {
        binding.clearButton.visibility = View.VISIBLE
    }

    fun setOnTextTouchedListener(focusedToEmptyChanged: () -> Unit) {
        binding.clearableEdit.setOnTouchListener { view, motionEvent: MotionEvent ->
            onSearchFocusTouch(
                focusedToEmptyChanged,
                view,
                motionEvent
            )
        }
    }

    private fun onSearchFocusTouch(
        focusedToEmptyChanged: () -> Unit,
        view: View,
        motionEvent: MotionEvent
    ): Boolean {

        Timber.d("onFocusChanged focused:$motionEvent")
        // isBlank also matches whitespace-only text, so a field holding "  " still triggers the
        // callback. Only ACTION_DOWN is checked, so one touch sequence calls it at most once.
        if (motionEvent.action == MotionEvent.ACTION_DOWN && binding.clearableEdit.text.isBlank()) {
            focusedToEmptyChanged()
        }
        // performClick runs for every event in the sequence, not only on release. Its result
        // becomes the touch listener's return value, which decides whether the edit text still
        // handles that event itself.
        return view.performClick()
    }

    fun setSearchText(text: String) {
        binding.clearableEdit.setText(text)
    }
}
