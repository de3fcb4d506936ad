/*
 * Formats remaining seconds as whole minutes and two-digit seconds, or an empty string for a null
 * model.
 */
package cz.fenvinia.app.zbox.viewmodel

import cz.fenvinia.app.zbox.model.view.ZBoxActionRemainingSecondsModel

import java.text.DecimalFormat
import java.time.Duration

fun remainingActionTimeText(model: ZBoxActionRemainingSecondsModel?): String {
    return if (model == null) {
        ""
    } else {
        val formatter = DecimalFormat("00")
        val duration = Duration.ofSeconds(model.remainingSeconds.toLong())
        // Only the seconds past the whole minutes are padded, so 125 seconds becomes 2:05 and 600
        // becomes 10:00.
        val seconds = formatter.format(duration.seconds.mod(60))
        "${duration.toMinutes()}:${seconds}"
    }
}
