/*
 * Holds a countdown's total and remaining time and computes, once at construction, the fraction
 * left and an mm:ss label, so each tick needs a new instance.
 */
package cz.fenvinia.core.util

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

data class TimerState(
    private val totalSeconds: Duration = 0.toDuration(DurationUnit.SECONDS),
    val remaining: Duration? = null
) {
    private val remainingText: String = remaining.toString()

    // Share of the total time still left; a missing remaining time counts as the full total
    val progress: Double = if (totalSeconds == Duration.ZERO) 0.0 else (remaining ?: totalSeconds) / totalSeconds

    /**
     * Minutes are not split into hours, so 125 s gives "02:05" and 3700 s gives "61:40"; a null
     * remaining time shows "00:00".
     */
    val timeText: String = remaining?.toComponents { minutes, seconds, _ ->
        "%02d:%02d".format(minutes, seconds)
    } ?: "00:00"

    override fun toString(): String {
        return "Seconds Remaining ${remaining?.inWholeSeconds}, totalSeconds: ${totalSeconds.inWholeSeconds}, progress: $progress"
    }
}
