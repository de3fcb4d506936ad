package cz.fenvinia.core_ui.extension

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

fun Context.areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(this).areNotificationsEnabled()

@JvmName("areNotificationsEnabledOf")
fun areNotificationsEnabled(context: Context): Boolean = context.areNotificationsEnabled()

/** From Android 13 notifications need the runtime permission; before it, only the app's switch. */
fun Context.hasNotificationsPermission(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    } else {
        areNotificationsEnabled()
    }

/** Opens the url in the browser; onFail runs when no app can show it. */
fun openLinkInBrowser(context: Context, url: String, onFail: () -> Unit = {}) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        onFail()
    }
}

/** Opens the url, or the e-mail app when it is blank; orElse runs when no app can do it. */
fun Context.startActivityOrElse(url: String, orElse: () -> Unit) {
    val intent = if (url.isBlank()) Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
    else Intent(Intent.ACTION_VIEW, Uri.parse(url))
    try {
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        orElse()
    }
}
