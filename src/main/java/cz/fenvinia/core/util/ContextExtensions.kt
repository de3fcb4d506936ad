package cz.fenvinia.core.util

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources

import androidx.appcompat.app.AppCompatActivity

fun Context.findAppCompatActivity(): AppCompatActivity? {
    var current = this
    // Unwraps ContextWrapper layers until an AppCompatActivity appears; stops with null at the
    // first non-wrapper context.
    while (current is ContextWrapper) {
        if (current is AppCompatActivity) {
            return current
        }
        current = current.baseContext
    }
    return null
}

val Resources.isNightMode: Boolean get() = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

fun Context.sendLogoutBroadcast(isUserInitiated: Boolean = false) {
    val intent = Intent("cz.fenvinia.LOGOUT")
    // The explicit package keeps the logout broadcast inside this app.
    intent.setPackage(packageName)
    intent.putExtra("is_logout_user_initiated_extra", isUserInitiated)
    sendBroadcast(intent)
}
