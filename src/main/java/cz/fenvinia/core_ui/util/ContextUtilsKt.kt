/*
 * Walks the chain of base contexts to find an AppCompatActivity, or returns null when the chain
 * ends.
 */
package cz.fenvinia.core_ui.util

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity

fun Context.findActivity(): AppCompatActivity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) return context
        context = context.baseContext
    }
    return null
}
