/*
 * Waits an exponentially growing, clamped amount: computeBackoffDelay does the arithmetic and this
 * class only suspends for its result.
 */
package com.juul.tuulbox.coroutines.delay

import kotlinx.coroutines.delay

@Deprecated(message = DEPRECATE_DELAY_STRATEGY)
public class ExponentialBackoff(
    /**
     * The base time to use for the first attempt's delay
     */
    private val baseTimeMillis: Long = 1_000,
    /**
     * The multiplication factor on the backoff delay for subsequent attempts.
     * If set to `1.2f`, attempts will be [baseTimeMillis],
     * [baseTimeMillis] * 1.2f, [baseTimeMillis] * 1.2f * 1.2f...
     */
    private val multiplier: Float = 2.0f,
    /**
     * The minimum delay possible.
     */
    private val minimumDelayMillis: Long = 0,
    /**
     * The maximum delay possible.
     */
    private val maximumDelayMillis: Long = Long.MAX_VALUE,
) : DelayStrategy {

    /**
     * With the defaults, iteration 0 waits 1000 ms and iteration 3 waits 8000 ms, each less
     * elapsedMillis; a zero or negative result makes kotlinx delay return at once without
     * suspending.
     */
    override suspend fun delay(iteration: Int, elapsedMillis: Long) {
        return computeBackoffDelay(
            iteration,
            baseTimeMillis,
            multiplier,
            minimumDelayMillis,
            maximumDelayMillis,
            elapsedMillis,
        ).let { nextDelayMillis ->
            delay(timeMillis = nextDelayMillis)
        }
    }
}
