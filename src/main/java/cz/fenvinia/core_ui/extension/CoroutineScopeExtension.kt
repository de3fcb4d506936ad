/*
 * Launches block with a child timer that calls showLoading after delayMillis; whether block
 * finishes or throws, hideLoading runs only if that call happened.
 */
package cz.fenvinia.core_ui.extension

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Shows the loading indicator only if block is still running after delayMillis.
fun CoroutineScope.launchWithConditionalLoading(
    delayMillis: Long,
    showLoading: () -> Unit,
    hideLoading: () -> Unit,
    block: suspend () -> Unit,
) {
    launch {
        val shouldHide = AtomicBoolean(false)
        val loadingJob = launch {
            delay(delayMillis)
            if (isActive) {
                shouldHide.set(true)
                showLoading()
            }
        }
        try {
            block()
        } finally {
            // Joining after the cancel means the timer can no longer show loading once the flag
            // below is read, so show and hide stay paired.
            loadingJob.cancelAndJoin()
            if (shouldHide.get()) {
                hideLoading()
            }
        }
    }
}
