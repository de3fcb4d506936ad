/*
 * Tracks named stopwatches. Starting one stores a Timer whose task rewrites the elapsed
 * milliseconds every second. Stopping reads that last value, cancels the Timer and drops the
 * entry.
 */
package cz.fenvinia.core.util

import java.util.Timer
import java.util.TimerTask

object TimerManager {
    data class TimerInfo(val timer: Timer, val startTime: Long, @Volatile var elapsedTime: Long)
    private val timers = mutableMapOf<String, TimerInfo>()

    fun startTimer(name: String) {
        val timerInfo = TimerInfo(Timer(), System.currentTimeMillis(), 0L)
        /**
         * put returns any earlier entry for the name, and cancelling its Timer means a restart
         * leaves no stray thread.
         */
        timers.put(name, timerInfo)?.timer?.cancel()

        timerInfo.timer.schedule(object : TimerTask() {
            override fun run() {
                timerInfo.elapsedTime = System.currentTimeMillis() - timerInfo.startTime
            }
        }, 0, 1000) // check every second
    }

    fun stopTimer(name: String): Long {
        val elapsedTime = getElapsedTime(name)
        removeTimer(name)
        return elapsedTime ?: 0L
    }

    fun getElapsedTime(name: String): Long? {
        return timers[name]?.elapsedTime
    }

    fun removeTimer(name: String) {
        timers[name]?.timer?.cancel()
        timers.remove(name)
    }
}
