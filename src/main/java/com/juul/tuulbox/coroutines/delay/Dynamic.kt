/*
 * Delays with a strategy chosen from the latest value of a flow, restarting whenever a new value
 * arrives.
 */
package com.juul.tuulbox.coroutines.delay

import kotlin.time.TimeSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.transformLatest

@Deprecated(message = DEPRECATE_DELAY_STRATEGY)
@PublishedApi
internal class Dynamic<T> private constructor(
    // Maps each value of the flow to the strategy to delay with.
    private val strategyProvider: (T) -> DelayStrategy,
    // Each new value restarts the delay with the strategy for that value.
    private val flow: Flow<T>,
    // Measures the time elapsed since `delay` was invoked.
    private val timeSource: TimeSource,
) : DelayStrategy {

    override suspend fun delay(iteration: Int, elapsedMillis: Long) {
        // Each chosen strategy gets time measured from this mark, not the caller's elapsedMillis,
        // so a switched strategy counts time already waited.
        val whenStarted = timeSource.markNow()
        // transformLatest cancels the running delay on each new value; collect returns only once
        // the flow completes and the last delay ends.
        flow.transformLatest { latestValue ->
            val remainingStrategy = strategyProvider(latestValue)
            remainingStrategy.delay(iteration, whenStarted.elapsedNow().inWholeMilliseconds)
            emit(Unit)
        }.collect()
    }
}
