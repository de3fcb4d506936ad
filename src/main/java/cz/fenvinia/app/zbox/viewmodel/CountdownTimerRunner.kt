/*
 * Each tick turns the milliseconds left until date into zero-padded minutes:seconds text and
 * passes it to function, with true once both reach zero; start hands countdown to
 * TimerUtility.startTimer with 0 and 1000.
 */
package cz.fenvinia.app.zbox.viewmodel

import cz.fenvinia.app.common.utils.TimerUtility
import java.util.Date

class CountdownTimerRunner(
    private val date: Date,
    private val function: (String, Boolean) -> Unit,
) {

    suspend fun start() {
        TimerUtility.startTimer(0L, 1000L) { countdown() }
    }

    private fun countdown() {
        val time = (date.time - Date().time).coerceAtLeast(0L)

        val minutes = time / 60000
        // A past date clamps to 0, giving "00:00" and true; 125500 ms gives 2 minutes and 5
        // seconds, "02:05".
        val seconds = (time - (minutes * 60000)) / 1000

        val builder = StringBuilder()
        if (minutes >= 10) {
            builder.append(minutes)
        } else {
            builder.append("0$minutes")
        }

        builder.append(":")

        if (seconds >= 10) {
            builder.append(seconds)
        } else {
            builder.append("0$seconds")
        }

        function.invoke(builder.toString(), minutes == 0L && seconds == 0L)
    }
}
