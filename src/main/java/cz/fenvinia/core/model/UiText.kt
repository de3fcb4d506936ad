/*
 * Parcelable text for the UI, given either as a literal string or as a string resource with
 * optional String format arguments, and turned into a String through a Context.
 */
package cz.fenvinia.core.model

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

sealed interface UiText : Parcelable {
        fun asString(context: Context): String = when (this) {
            is DynamicString -> text
            is StringResource -> context.getString(resId)
            is StringResourceWithArgs -> context.getString(resId, *args.toTypedArray())
        }

        @Parcelize
        data class DynamicString(val text: String) : UiText {
            override fun toString(): String = "DynamicString($text)"
        }

        @Parcelize
        data class StringResource(@param:StringRes val resId: Int) : UiText

        @Parcelize
        data class StringResourceWithArgs(@param:StringRes val resId: Int, val args: List<String>) : UiText
    }
