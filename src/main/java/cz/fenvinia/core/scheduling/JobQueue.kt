package cz.fenvinia.core.scheduling

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

public class JobQueue<T>(
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    private val executor: JobExecutor,
) {
    private val channel = Channel<Deferred<Any>>(Channel.UNLIMITED)
    private val mutex = Mutex()

    private val resultFlow = MutableSharedFlow<Any>()
    private lateinit var lastJob: Deferred<Any>

    /** The result of each job that is still the last one submitted when it ends. */
    @Suppress("UNCHECKED_CAST")
    public val results: Flow<T> = resultFlow as Flow<T>

    init {
        scope.launch(dispatcher) { collectResults() }
    }

    public suspend fun enqueue(block: suspend CoroutineScope.() -> T) {
        submit { block() as Any }
    }

    public suspend fun submit(block: suspend CoroutineScope.() -> Any) {
        Timber.d("It has been added to the queue.")
        // Under the lock, lastJob and channel order always agree.
        mutex.withLock {
            val deferred = executor.execute(block)
            lastJob = deferred
            channel.trySend(deferred)
        }
    }

    /** Awaits queued jobs in order and publishes only the result of the most recently submitted one. */
    /** Takes no more jobs; those queued are not awaited. */
    public fun cancel() {
        channel.cancel()
    }

    private suspend fun collectResults() {
        for (deferred in channel) {
            // Awaiting here runs jobs one at a time in submission order; a failed job is logged
            // and skipped.
            val result = try {
                deferred.await()
            } catch (e: Exception) {
                currentCoroutineContext().ensureActive()
                Timber.e(e, "A queued job failed.")
                continue
            }
            // Superseded jobs still run, but their results are dropped.
            if (deferred == lastJob) {
                resultFlow.emit(result)
            }
        }
    }
}
