/*
 * Runs an action after an initial delay, either once on the main dispatcher or repeatedly in the
 * caller's context until the coroutine is cancelled.
 */
package cz.fenvinia.app.common.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object TimerUtility {
    suspend fun startTimer(delayMillis: Long, repeatMillis: Long, action: () -> Unit) {
        delay(delayMillis)
        // A zero or negative repeat interval means a single run.
        if (repeatMillis > 0) {
            while (true) {
                action()
                delay(repeatMillis)
            }
        } else {
            withContext(Dispatchers.Main) {
                action()
            }
        }
    }
}
