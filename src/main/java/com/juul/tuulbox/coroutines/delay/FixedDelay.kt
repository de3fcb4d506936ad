/*
 * Waits a constant delayMillis shortened by elapsedMillis, so already elapsed time counts toward
 * the delay.
 */
package com.juul.tuulbox.coroutines.delay

import kotlinx.coroutines.delay

@Deprecated(message = DEPRECATE_DELAY_STRATEGY)
public class FixedDelay(
    private val delayMillis: Long,
) : DelayStrategy {

    override suspend fun delay(iteration: Int, elapsedMillis: Long) {
        delay(timeMillis = delayMillis - elapsedMillis)
    }
}
