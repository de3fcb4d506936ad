@file:JvmName("DeeplinkHelperKt")

package cz.fenvinia.app.common.helper

import android.content.Intent
import android.net.Uri
import timber.log.Timber

/**
 * Returns true when the string contains a deeplink path
 */
fun String.isDeeplinkPath(): Boolean {

    // The words match anywhere in the string, including the host and the query.
    if (this.contains("packages")) return true

    if (this.contains("branches")) return true

    if (this.contains("notification-center")) return true

    return false
}

fun String.extractDeeplinkId(): String {
    // "a/b/123" gives "123", and "a/b/" gives "". With no slash the index becomes 0 and the whole
    // string is returned.
    val lastIndex = this.lastIndexOf("/") + 1 // Move past the '/'
    return if (lastIndex < this.length) {
        this.substring(lastIndex, this.length)
    } else {
        ""
    }
}

/**
 * Returns deeplink URI from the Intent data or extras
 */
fun Intent?.getDeeplinkUri(): Uri? = if (this?.data != null) {
    // Intent data takes precedence over the "deepLink" extra.
    this.data.also {
        Timber.d("deeplinkUriData: $it")
    }
} else {
    this?.extras?.getString("deepLink")?.let {
        Timber.d("deeplinkString: $it")
        Uri.parse(it)
    } ?: run {
        Timber.d("deeplink null")
        null
    }
}

fun Intent?.hasDeeplinkExtra(): Boolean {

    return if (this?.data != null) {
        // ignore opening app from the recent history with deeplink (thus not actually opening by click on the deeplink)
        if ((this.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {
            true
        } else {
            // opened from the history: treat it as a deeplink only when the extra is present
            !(this.extras?.getString("deepLink") == null)
        }
    } else {
        !(this?.extras?.getString("deepLink") == null)
    }

}
