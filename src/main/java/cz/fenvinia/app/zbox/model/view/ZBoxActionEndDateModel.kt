/*
 * Pairs an action's end time with a maximum countdown value, without checking either.
 */
package cz.fenvinia.app.zbox.model.view

data class ZBoxActionEndDateModel(
    val actionEndTime: Long,
    val maxCountdown: Int,
)
