/*
 * Holds a remaining-seconds count next to a maximum countdown, with no range checks between them.
 */
package cz.fenvinia.app.zbox.model.view

data class ZBoxActionRemainingSecondsModel(val remainingSeconds: Int, val maxCountdown: Int)
