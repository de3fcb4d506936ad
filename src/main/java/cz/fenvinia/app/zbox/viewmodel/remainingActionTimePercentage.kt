/*
 * Gives remaining seconds as a truncated percentage of the maximum countdown, or 0 for null; 45 of
 * 60 gives 75.
 */
package cz.fenvinia.app.zbox.viewmodel

import cz.fenvinia.app.zbox.model.view.ZBoxActionRemainingSecondsModel

fun remainingActionTimePercentage(model: ZBoxActionRemainingSecondsModel?): Int {
    return if (model == null) {
        0
    } else {
        (model.remainingSeconds.toFloat() / model.maxCountdown * 100).toInt()
    }
}
