/*
 * Extension and helper functions that drive Android views from screen code and binding: showing
 * one snackbar at a time, loading images through Coil's shared loader, changing how enabled or
 * visible a view looks, building spanned text with highlighted or underlined parts, delaying work
 * by the platform animation durations, blending colours, and wrapping clicks, editor actions and
 * text changes. The functions keep no state of their own. The only shared state is what callers
 * pass in, such as the snackbar property that showSnackbar reads, sets and clears.
 */
package cz.fenvinia.app.common.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannedString
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.placeholder
import coil3.request.target
import coil3.request.transformations
import coil3.transform.RoundedCornersTransformation

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

import cz.fenvinia.app.R
import cz.fenvinia.app.common.utils.DebouncedClickListener

import kotlin.reflect.KMutableProperty0
import kotlin.text.Regex

import timber.log.Timber

fun View.showSnackbar(
    message: String,
    currentSnackbar: KMutableProperty0<Snackbar?>,
    length: Int = Snackbar.LENGTH_LONG,
) {
    // The caller's property holds the last snackbar shown. While that one is still on screen or
    // queued, the new message is dropped instead of being stacked.
    if (currentSnackbar.get()?.isShownOrQueued == true) {
        return
    }

    val snackbarInstance = Snackbar.make(this, message, length).apply {
        addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                // The property is cleared on dismissal, so the caller does not keep holding the
                // dismissed instance.
                currentSnackbar.set(null)
            }
        })
    }

    // The property is stored before show(), so a second call made right away already finds it
    // queued.
    currentSnackbar.set(snackbarInstance)
    snackbarInstance.show()
}

fun loadImage(view: ImageView, imageUrl: String?) {
    // A null or empty URL leaves the view's current image in place, and no request is made.
    if (imageUrl.isNullOrEmpty()) return

    val imageLoader = SingletonImageLoader.get(view.context)
    val loader =
        ImageRequest.Builder(view.context).data(imageUrl).target(view).build()

    imageLoader.enqueue(loader)
}

fun View.disableView() {
    setOnClickListener(null)
    isClickable = false
    isFocusable = false
}

fun Context.vectorToBitmapDescriptor(vectorResourceId: Int): BitmapDescriptor {
    val vectorDrawable = ResourcesCompat.getDrawable(resources, vectorResourceId, null)
    // When no drawable comes back, the error is logged and the default map marker is used.
    if (vectorDrawable == null) {
        Timber.e("Resource not found")
        return BitmapDescriptorFactory.defaultMarker()
    }

    // The bitmap takes the drawable's intrinsic pixel size, so a 24×24 drawable gives a 24×24
    // marker.
    val bitmap = Bitmap.createBitmap(
        vectorDrawable.intrinsicWidth,
        vectorDrawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888,
    )
    val canvas = Canvas(bitmap)
    // Without bounds a drawable has an empty rectangle and draws nothing.
    vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
    vectorDrawable.draw(canvas)

    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

fun FloatingActionButton.setFloatingButtonEnabled(enabled: Boolean) {
    val color = when (enabled) {
        true -> ContextCompat.getColorStateList(context, R.color.colorPrimary)
        false -> ContextCompat.getColorStateList(context, R.color.colorPrimaryDisabled)
    }
    // Only the tint changes here; the button's enabled flag is left as it is.
    supportBackgroundTintList = color
}

fun View.setVisible(visible: Boolean) {
    // GONE is used rather than INVISIBLE, so a hidden view also gives up its layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun ImageView.loadImageCrossfade(url: String?) {
    // A null URL leaves the view unchanged. Unlike loadImage, an empty string is still sent to the
    // loader.
    url?.let {
        val imageLoader = SingletonImageLoader.get(context)
        val request = ImageRequest.Builder(context)
            .data(it)
            .target(this)
            .crossfade(true)
            .build()

        imageLoader.enqueue(request)
    }
}

fun ImageView.loadImageWithPlaceholder(url: String, @DrawableRes placeholder: Int) {
    val imageLoader = SingletonImageLoader.get(context)
    // The placeholder shows while the image loads, and the loaded image gets corners rounded with
    // a 4-pixel radius.
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .placeholder(placeholder)
        .transformations(RoundedCornersTransformation(4f))
        .build()

    imageLoader.enqueue(request)
}

fun buildHighlightedText(text: String, spanBuilder: () -> Any): SpannedString {
    return buildSpannedString {
        val regex = Regex(pattern = "\\{highlight\\}|\\{/highlight\\}")
        // Splitting drops the tags and keeps the text around them, empty parts included. Example:
        // "a {highlight}b{/highlight} c" gives ["a ", "b", " c"], so only "b" at index 1 is
        // highlighted.
        val texts = text.split(regex)

        // Parts at odd indexes lie between an opening and a closing highlight tag
        texts.forEachIndexed { index, textPart ->
            val partText: String = textPart.toString()

            if (index % 2 == 1) {
                // spanBuilder is called once per highlighted part, so each part gets its own span
                // object; a single span object cannot mark several ranges.
                inSpans(spanBuilder()) {
                    append(partText)
                }
            } else {
                append(partText)
            }
        }
    }
}

fun View.postAfterShortDelay(runnable: () -> Unit) {
    val shortAnimTime =
        context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    // handler is null while the view is not attached to a window. In that case nothing is posted
    // and the runnable never runs.
    handler?.postDelayed(
        { runAfterShortDelay(runnable) },
        shortAnimTime,
    )
}

private fun runAfterShortDelay(function: () -> Unit) = function()

fun View.postAfterLongDelay(runnable: () -> Unit) {
    val longAnimTime =
        context.resources.getInteger(android.R.integer.config_longAnimTime).toLong()
    // This works the same way as postAfterShortDelay but waits the platform's long animation
    // duration.
    handler?.postDelayed(
        { runAfterLongDelay(runnable) },
        longAnimTime,
    )
}

private fun runAfterLongDelay(function: () -> Unit) = function()

fun View.blendBackgroundColor(
    @ColorRes fromColorResId: Int,
    @ColorRes toColorResId: Int,
    ratio: Float,
) {
    val startColor = ContextCompat.getColor(context, fromColorResId)
    val endColor = ContextCompat.getColor(context, toColorResId)

    // A ratio of 0 gives the start colour and 1 gives the end colour; each channel is mixed
    // linearly and truncated. Example: red 200 to 100 at 0.25 gives 100×0.25 + 200×0.75 = 175.
    // Color.rgb drops alpha, so the result is opaque.
    val blendRatio = ratio
    val inverseRatio = 1f - ratio

    val r = (Color.red(endColor) * blendRatio + Color.red(startColor) * inverseRatio).toInt()
    val g = (Color.green(endColor) * blendRatio + Color.green(startColor) * inverseRatio).toInt()
    val b = (Color.blue(endColor) * blendRatio + Color.blue(startColor) * inverseRatio).toInt()

    setBackgroundColor(Color.rgb(r, g, b))
}

fun View.setDebouncedClickListener(
    debounceClickInterval: Long = 1_000,
    onDebounceClick: (View) -> Unit,
) {
    // Each call installs a new DebouncedClickListener, which replaces any earlier click listener
    // on the view. The interval is given in milliseconds.
    setOnClickListener(
        DebouncedClickListener(
            millis = debounceClickInterval,
            onDebouncedClick = { view -> invokeClickCallback(onDebounceClick, view) },
        ),
    )
}

private fun invokeClickCallback(function: (View) -> Unit, it: View) = function(it)

fun Button.setButtonEnabled(enabled: Boolean) {
    val color = when (enabled) {
        true -> ContextCompat.getColorStateList(context, R.color.colorPrimary)
        false -> ContextCompat.getColorStateList(context, R.color.colorPrimaryDisabled)
    }
    // This sets the plain backgroundTintList, unlike the FAB variant, and again leaves the enabled
    // flag untouched.
    backgroundTintList = color
}

fun setImageFromDrawable(view: ImageView, drawable: Drawable?) {
    view.setImageDrawable(drawable)
}

fun ImageView.setTintColor(@ColorInt color: Int) {
    setColorFilter(color)
}

fun ImageView.setImageResourceId(@DrawableRes resourceId: Int) {
    setImageResource(resourceId)
}

// The name the data binding classes call it by.
fun ImageView.setImageRes(@DrawableRes resourceId: Int?) = setImageResourceId(resourceId ?: 0)

fun TextView.setTextFromResource(@StringRes stringResId: Int?) {
    // Null, -1 and 0 all count as no resource and clear the text. Any other id must exist, or
    // getText throws.
    text = if (stringResId != null && stringResId != -1 && stringResId != 0) {
        context.getText(stringResId)
    } else {
        ""
    }
}

// The name the data binding classes call it by.
fun TextView.setTextRes(@StringRes stringResId: Int?) = setTextFromResource(stringResId)

fun TextView.setTextColorFromResource(@ColorRes colorResId: Int?) {
    // A null, zero or negative id leaves the current text colour unchanged.
    if (colorResId != null && colorResId > 0) {
        setTextColor(ContextCompat.getColor(context, colorResId))
    }
}

/** Shows the text, or nothing when it is null. */
fun TextView.setTextOrEmpty(text: String?) {
    setText(text.orEmpty())
}

/** Runs the action when the keyboard's action key (done, next, ...) is pressed in this field. */
fun TextView.setOnImeActionListener(action: () -> Unit) {
    setOnEditorActionListener { _, _, _ ->
        action()
        // The listener fires for every action id without filtering. Returning false marks the
        // action as not consumed, so the field's default handling still runs after action().
        false
    }
}

/** Opens the documents the text names: a tap opens the terms, a long press the privacy policy. */
fun TextView.setDocumentLinks(onPrivacyPolicyClick: () -> Unit, onTermsClick: () -> Unit) {
    setOnClickListener { onTermsClick() }
    setOnLongClickListener {
        onPrivacyPolicyClick()
        // Returning true consumes the long press, so no click follows it.
        true
    }
}

/** Shows [text] with its first occurrence of [linkTextParam] underlined as a link. */
fun TextView.setTextWithLink(text: String, linkTextParam: String) {
    val start = text.indexOf(linkTextParam)
    // When there is no match, the text is shown as is, with no spans.
    this.text = if (start < 0) text else buildSpannedString {
        append(text.substring(0, start))
        inSpans(android.text.style.UnderlineSpan()) { append(linkTextParam) }
        append(text.substring(start + linkTextParam.length))
    }
}

/** Emits the text after each change, while collected. */
fun TextView.textChanges(): Flow<CharSequence> = callbackFlow {
    // trySend never suspends, so a change that finds the flow's buffer full is dropped instead of
    // blocking the watcher. A null editable is sent as an empty string.
    val watcher = doAfterTextChanged { trySend(it?.toString().orEmpty()) }
    // The flow stays open until the collector cancels; then the watcher is removed so the view no
    // longer holds it.
    awaitClose { removeTextChangedListener(watcher) }
}
