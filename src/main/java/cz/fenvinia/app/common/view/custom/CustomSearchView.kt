/*
 * Shows a search bar inflated into a FrameLayout and reacts to typing. A watcher registered in
 * init forwards every text change to onSearchTextChanged, which toggles the icon buttons and
 * passes the new text to the OnQueryTextListener, if one is set. Focus handling routes requests to
 * the input field, and a flag raised during clearFocus refuses requests that arrive while focus is
 * being cleared. The styling setters write to the divider, the input and the buttons rather than
 * to the frame itself.
 */
package cz.fenvinia.app.common.view.custom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.FrameLayout

import androidx.appcompat.R

import cz.fenvinia.app.databinding.ViewCustomSearchviewBinding

class CustomSearchView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var searchContext = context
    private var clearingFocus = false
    private var currentText: CharSequence? = null
    private var previousText: CharSequence? = null
    private var voiceHintPrompt: String? = null
    private var queryListener: OnQueryTextListener? = null
    lateinit var editText: EditText

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
    }

    interface OnQueryTextListener {
        fun onQueryTextChange(newText: String?): Boolean
    }

    interface OnVoiceClickedListener

    interface SearchViewListener

    /**
     * This is declared above the init block, so the binding is inflated before init attaches the
     * watcher to searchInput.
     */
    var binding: ViewCustomSearchviewBinding = ViewCustomSearchviewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The watcher's lateinit searchView is assigned before it is registered, so no text
        // callback can reach it unset.
        binding.searchInput.addTextChangedListener(SearchViewTextWatcher().also { it.searchView = this })
    }

    private fun setClearIconVisible(display: Boolean) {
        binding.buttonSearch.visibility = if (display) View.VISIBLE else View.GONE
    }

    private fun setVoiceIconVisible(display: Boolean) {
        // The voice icon is shown only when it is requested and at least one activity answers
        // ACTION_RECOGNIZE_SPEECH. Otherwise it is gone, not just invisible.
        if (display && hasVoiceRecognizer()) {
            binding.buttonClose.visibility = View.VISIBLE
        } else {
            binding.buttonClose.visibility = View.GONE
        }
    }

    private fun hideKeyboard(view: View) {
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun hasVoiceRecognizer(): Boolean {
        val pm = searchContext.packageManager
        val activities: List<ResolveInfo> =
            pm.queryIntentActivities(
                Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH),
                0
            )
        // queryIntentActivities is called with flags 0, and a single matching activity is enough
        // to return true.
        return activities.size > 0
    }

    private fun onSearchTextChanged(s: CharSequence) {
        currentText = binding.searchInput.text
        // Both branches pass false for the voice icon, so any text change leaves buttonClose gone.
        // Only the clear icon follows the text: for "a" it is visible, for "" it is gone.
        if (!TextUtils.isEmpty(currentText)) {
            setVoiceIconVisible(false)
            setClearIconVisible(true)
        } else {
            setClearIconVisible(false)
            setVoiceIconVisible(false)
        }
        if (queryListener != null) {
            // The listener's Boolean result is ignored. The text is passed as a String built from
            // s.
            queryListener!!.onQueryTextChange(s.toString())
        }
        previousText = currentText
    }

    /**
     * The class is nested rather than inner, so it reaches the view only through searchView. Only
     * onTextChanged forwards; the other two callbacks do nothing.
     */
    class SearchViewTextWatcher() : TextWatcher {
        lateinit var searchView: CustomSearchView
        private fun notifyTextChanged(view: CustomSearchView, s: CharSequence) {
            view.onSearchTextChanged(s)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            notifyTextChanged(searchView, s)
        }

        override fun afterTextChanged(s: Editable) {}
    }

    class CloseSearchListenerAdapter : AnimatorListenerAdapter() {
        lateinit var searchView: CustomSearchView
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)

            // This hides the whole inflated layout when the animation ends. searchView must be
            // assigned before then, or the lateinit access throws.
            searchView.binding.root.visibility = View.GONE
        }
    }

    /**
     * The color tints only the divider. The frame's own background is not changed.
     */
    override fun setBackgroundColor(color: Int) {
        setTintColor(color)
    }

    private val appCompatActionBarHeight: Int
        private get() {
            val tv = TypedValue()
            // This resolves actionBarSize from the appcompat theme to a dimension resource and
            // converts it to pixels.
            context.theme.resolveAttribute(R.attr.actionBarSize, tv, true)
            return resources.getDimensionPixelSize(tv.resourceId)
        }

    private fun setBackIcon(resId: Int) {
        binding.buttonClear.setImageResource(resId)
    }

    private fun setHintTextColor(color: Int) {
        binding.searchInput.setHintTextColor(color)
    }

    private fun setInputType(inputType: Int) {
        binding.searchInput.inputType = inputType
    }

    /**
     * The bar gets both a minimum height and a layout-params height of searchBarHeight pixels.
     */
    private fun setSearchBarHeight(searchBarHeight: Int) {
        binding.searchBar.minimumHeight = searchBarHeight
        val layoutParams = binding.searchBar.layoutParams
        layoutParams.height = searchBarHeight
    }

    private fun setTintColor(tintColor: Int) {
        binding.divider.setBackgroundColor(tintColor)
    }

    private fun setVoiceHintPrompt(hintPrompt: String?) {
        // A null or empty prompt falls back to the appcompat search_voice_hint_prompt string.
        this.voiceHintPrompt = if (TextUtils.isEmpty(hintPrompt)) {
            searchContext.getString(R.string.search_voice_hint_prompt)
        } else {
            hintPrompt
        }
    }

    fun setClearIcon(resId: Int) {
        binding.buttonSearch.setImageResource(resId)
    }

    override fun setBackground(background: Drawable) {
        binding.divider.background = background
    }

    fun setHint(hint: CharSequence?) {
        binding.searchInput.hint = hint
    }

    fun setOnQueryTextListener(l: OnQueryTextListener?) {
        queryListener = l
    }

    fun setTextColor(textColor: Int) {
        binding.searchInput.setTextColor(textColor)
    }

    fun setVoiceIcon(resId: Int) {
        binding.buttonClose.setImageResource(resId)
    }

    override fun clearFocus() {
        // The flag stays raised while the keyboard hides and focus clears, so any requestFocus
        // that arrives in between returns false. It drops again only after the input has lost
        // focus.
        clearingFocus = true
        hideKeyboard(this)
        super.clearFocus()
        binding.searchInput.clearFocus()
        clearingFocus = false
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // The request is refused while focus is being cleared or while this view is not focusable.
        // Otherwise it is delegated to the input, so focus lands in the text field rather than the
        // frame.
        return if (clearingFocus || !isFocusable) {
            false
        } else binding.searchInput
            .requestFocus(direction, previouslyFocusedRect)
    }

    companion object {
        private val TAG = CustomSearchView::class.java.simpleName
    }
}
