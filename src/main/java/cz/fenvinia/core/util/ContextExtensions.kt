package cz.fenvinia.core.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import java.util.Locale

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

fun Context.findActivity(): AppCompatActivity? = findAppCompatActivity()

fun Context.getActivity(): AppCompatActivity? = findAppCompatActivity()

/** The app's chosen locale, else the device's. */
fun currentLocale(): Locale = AppCompatDelegate.getApplicationLocales()[0] ?: Locale.getDefault()

fun areNotificationsEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

/** The channel that the push notifications are posted to ("fenvinia_id"); creating it again is harmless. */
fun createNotificationChannel(context: Context) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
    val channel = NotificationChannel("fenvinia_id", context.applicationInfo.loadLabel(context.packageManager), NotificationManager.IMPORTANCE_DEFAULT)
    context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
}

/**
 * Signs the user out and starts the app anew (every caller is a sign-out): the logout receiver tells the server,
 * clears the session and reopens the main activity in a fresh task; with clearData the cached files go first.
 */
fun Context?.restartApp(clearData: Boolean = false) {
    val context = this ?: return
    if (clearData) context.cacheDir.listFiles()?.forEach { deleteRecursively(it) }
    context.sendLogoutBroadcast(isUserInitiated = true)
}

@JvmName("restartAppOf")
fun restartApp(context: Context?, clearData: Boolean = false) = context.restartApp(clearData)
