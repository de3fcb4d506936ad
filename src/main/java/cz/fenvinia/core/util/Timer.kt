/*
 * Builds a per-second countdown flow of TimerState values. It emits the starting whole seconds at
 * once, steps down to zero, and then reports completion.
 */
package cz.fenvinia.core.util

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit

object Timer {

    /**
     * Emits the remaining time once per second, counting down to zero.
     */
    fun countdown(
        total: Long,
        initialRemaining: Duration,
        onCompletion: () -> Unit
    ): Flow<TimerState> {
        // Example: 3 s emits 3 immediately, then 2, 1 and 0 a second apart. With 0 s the range -1
        // downTo 0 is empty, so only 0 is emitted.
        val ticks = ((initialRemaining - 1.seconds).toInt(DurationUnit.SECONDS) downTo 0).asFlow()
            .onEach { delay(1.seconds) }
            .onStart { emit(initialRemaining.toInt(DurationUnit.SECONDS)) }
            .distinctUntilChanged()

        return ticks
            .transform { emit(TimerState(total.seconds, it.seconds)) }
            .onCompletion {
                // This branch runs on normal completion or on a non-cancellation error. It runs on
                // Dispatchers.Default because it sits before flowOn.
                if (it !is CancellationException) {
                    onCompletion()
                    emit(TimerState())
                }
            }
            .flowOn(Dispatchers.Default)
    }
}
