/*
 * Turns resource IDs into colours, drawables, strings and pixel sizes through a Context or
 * Fragment; most string helpers go through resolveString, while getFormattedString adds
 * language-aware formatting with an empty-string fallback.
 */
package cz.fenvinia.app.common.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import timber.log.Timber

/** Converts color resource ID into the color inflated with correct theme. */
fun Int.getColor(context: Context) = ContextCompat.getColor(context, this)

fun Int.getDrawable(context: Context) = ContextCompat.getDrawable(context, this)

fun Int.getFormattedString(context: Context, vararg arg: String): String {
    // An ID of -1 skips the lookup and returns an empty string.
    return if (this != -1) {
        try {
            // Formats with ContextCompat's language-specific context; arg fills the format
            // placeholders in order.
            val newContext = ContextCompat.getContextForLanguage(context)
            newContext.getString(this, *arg)
        } catch (e: Exception) {
            // A missing resource or a formatting failure is logged and becomes an empty string.
            Timber.d(e)
            ""
        }
    } else {
        ""
    }
}

/** Same as [getColor]: the colour of a colour resource ID, with the context's theme. */
fun Int.resolveColor(context: Context) = getColor(context)

fun Int.resolveString(context: Context): String = context.getString(this)

fun Int.getStringResource(context: Context): String = resolveString(context)

/**
 * These top-level helpers all return resId.resolveString(context), a plain getString without
 * arguments.
 */
@JvmName("stringResource")
fun getStringResource(@StringRes resId: Int, context: Context): String = resId.resolveString(context)

fun getResourceString(@StringRes resId: Int, context: Context): String = resId.resolveString(context)

fun resourceString(@StringRes resId: Int, context: Context): String = resId.resolveString(context)

fun dimenPixels(fragment: Fragment, @DimenRes resId: Int) = fragment.resources.getDimensionPixelSize(resId)

fun getStringFromResources(@StringRes resId: Int, context: Context): String = resId.resolveString(context)

fun Fragment.dimenOf(@DimenRes resId: Int) = dimenPixels(this, resId)
