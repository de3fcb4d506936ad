/*
 * Timber tree that forwards only ERROR and INFO calls to Crashlytics as log lines, each prefixed
 * with a one-letter priority and the tag. Any throwable attached to those calls is also recorded
 * as a non-fatal exception.
 */
package cz.fenvinia.app.common.utils

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsLoggingTree(private val firebaseCrashlytics: FirebaseCrashlytics) :
    Timber.Tree() {
    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        throwable: Throwable?
    ) {
        val priorityLabel: String = when (priority) {
            Log.VERBOSE -> "V"
            Log.DEBUG -> "D"
            Log.INFO -> "I"
            Log.WARN -> "W"
            Log.ERROR -> "E"
            Log.ASSERT -> "A"
            else -> "OTHER"
        }
        if (priority == Log.ERROR || priority == Log.INFO) {
            // A null tag becomes empty, so the line reads "E/: message".
            firebaseCrashlytics.log("$priorityLabel/${tag.orEmpty()}: $message")
            throwable?.let { firebaseCrashlytics.recordException(it) }
        }
    }
}
