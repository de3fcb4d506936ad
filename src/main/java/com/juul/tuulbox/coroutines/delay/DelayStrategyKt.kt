/*
 * Computes a wait as base times multiplier to the power of iteration, truncated to Long, raised to
 * the minimum, lowered to the maximum, then reduced by elapsed time.
 */
package com.juul.tuulbox.coroutines.delay

import kotlin.math.pow

@PublishedApi
internal fun computeBackoffDelay(
    iteration: Int,
    /**
     * The base time to use for the first attempt's delay
     */
    baseTimeMillis: Long,
    /**
     * The multiplication factor on the backoff delay for subsequent attempts.
     * If set to `1.2f`, attempts will be [baseTimeMillis],
     * [baseTimeMillis] * 1.2f, [baseTimeMillis] * 1.2f * 1.2f...
     */
    multiplier: Float,
    /**
     * The minimum delay possible.
     */
    minimumDelayMillis: Long,
    /**
     * The maximum delay possible.
     */
    maximumDelayMillis: Long,
    /**
     * Milliseconds already elapsed during this attempt.
     */
    elapsedMillis: Long,
): Long {
    val nextDelayMillis = (baseTimeMillis * multiplier.pow(iteration)).toLong()
    // The maximum applies last, so it wins if set below the minimum; base 1000, multiplier 2,
    // iteration 2 gives 4000, and 500 elapsed returns 3500.
    return nextDelayMillis.coerceAtLeast(minimumValue = minimumDelayMillis)
        .coerceAtMost(maximumValue = maximumDelayMillis)
        .let { it - elapsedMillis }
}
