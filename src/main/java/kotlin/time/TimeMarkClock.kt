/*
 * Adapts a TimeMark into a Clock anchored at a fixed starting Instant.
 */
package kotlin.time

// Clock whose current instant is the origin plus the time elapsed since the mark
private class TimeMarkClock(val timeMark: TimeMark, val instant: Instant) : Clock
{
	override fun now(): Instant = instant + timeMark.elapsedNow()
}
