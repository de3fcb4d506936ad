/*
 * Contract for suspending, given an iteration number and milliseconds already elapsed.
 */
package com.juul.tuulbox.coroutines.delay

@Deprecated(message = DEPRECATE_DELAY_STRATEGY)
public interface DelayStrategy {
    public suspend fun delay(
        iteration: Int,
        elapsedMillis: Long,
    )
}
