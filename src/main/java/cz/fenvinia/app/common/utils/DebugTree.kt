/*
 * Timber tree that logs every standard priority up to ERROR to Logcat. It tags each line with the
 * caller-derived tag plus the source line number.
 */
package cz.fenvinia.app.common.utils

import android.util.Log
import timber.log.Timber

class DebugTree : Timber.DebugTree() {
    override fun isLoggable(priority: Int): Boolean {
        return priority >= Log.VERBOSE
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // ASSERT and unknown priorities reach the empty branch and are not written.
        when (priority) {
            Log.VERBOSE -> Log.v(tag, message, t)
            Log.DEBUG -> Log.d(tag, message, t)
            Log.INFO -> Log.i(tag, message, t)
            Log.WARN -> Log.w(tag, message, t)
            Log.ERROR -> Log.e(tag, message, t)
            else -> {}
        }
    }

    override fun createStackElementTag(element: StackTraceElement): String {
        return "${super.createStackElementTag(element)}:${element.lineNumber}"
    }
}
