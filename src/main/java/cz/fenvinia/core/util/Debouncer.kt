/*
 * Debounces actions per string id: the first call for an id creates a state flow and launches a
 * collector for it on the default dispatcher. Each call stores its action as that flow's latest
 * value. Actions run off the main thread, and cancelAll cancels the job every collector runs
 * under.
 */
package cz.fenvinia.core.util

import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import timber.log.Timber

class Debouncer : CoroutineScope {
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job

    private val flows = ConcurrentHashMap<String, MutableStateFlow<(() -> Unit)?>>()

    fun cancelAll() {
        Timber.d("Clearing debouncer and cancelling all ongoing coroutines")
        job.cancel()
    }

    fun debounce(id: String, debounceTime: Long = 300, action: () -> Unit) {
        Timber.d("Debounce called for id: $id")
        // computeIfAbsent keeps one flow and collector per id, so debounceTime only counts on an
        // id's first call. Example: calls at 0, 100 and 200 ms run only the third action, at about
        // 500 ms.
        val flow = flows.computeIfAbsent(id) {
            Timber.d("Creating new flow for id: $id")
            MutableStateFlow<(() -> Unit)?>(null).also { flow ->
                launch {
                    flow.debounce(debounceTime).collect { action ->
                        Timber.d("Collecting action for id: $id")
                        action?.invoke()
                        Timber.d("Action invoked for id: $id")
                        // Resetting to null, unless a newer action arrived meanwhile, lets the same
                        // lambda instance count as a new value, since StateFlow drops equal values.
                        flow.compareAndSet(action, null)
                    }
                }
            }
        }
        flow.value = action
        Timber.d("Action set for id: $id")
    }
}
