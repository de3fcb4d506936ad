/*
 * Turns an action end timestamp into countdown models for a producer, sending one every half
 * second and switching the flow state to drop-off end once no whole seconds remain.
 */
package cz.fenvinia.app.zbox.viewmodel

import cz.fenvinia.app.zbox.model.view.ZBoxActionEndDateModel
import cz.fenvinia.app.zbox.model.view.ZBoxActionRemainingSecondsModel
import cz.fenvinia.app.zbox.model.view.ZBoxFlowStates
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends the remaining seconds until the action end every 500 ms while the end date is in the future.
 * Sends null when there is no end date model.
 */
suspend fun ZBoxDropOffViewModel.remaningActionSeconds(
    scope: ProducerScope<ZBoxActionRemainingSecondsModel?>,
    model: ZBoxActionEndDateModel?
) {
    if (model == null) {
        scope.send(null)
        return
    }

    val actionEndTime: Long = model.actionEndTime
    val actionMaxCountdownTime: Int = model.maxCountdown
    // The epoch-millisecond end time is put in the system zone only so it can be compared with
    // ZonedDateTime.now(); the zone does not move the instant.
    val endDate: ZonedDateTime =
        ZonedDateTime.ofInstant(Instant.ofEpochMilli(actionEndTime), ZoneId.systemDefault())

    // The do-while sends at least once, so an end time already in the past still yields one zero
    // model and the DropOffEnd state change.
    do {
        val now = ZonedDateTime.now()

        val diffInSeconds: Long = Duration.between(now, endDate).seconds
        // Whole seconds are truncated and negatives clamped, e.g. 3.7 s left gives 3 and an end
        // that has passed gives 0.
        val secondsAnimatiom = if (diffInSeconds > 0) diffInSeconds else 0L

        if (secondsAnimatiom == 0L) {
            changeState(ZBoxFlowStates.DropOffEnd)
        }

        scope.send(
            ZBoxActionRemainingSecondsModel(
                remainingSeconds = secondsAnimatiom.toInt(),
                maxCountdown = actionMaxCountdownTime.toInt()
            )
        )
        delay(500L)
    } while (endDate.isAfter(ZonedDateTime.now()))
}
