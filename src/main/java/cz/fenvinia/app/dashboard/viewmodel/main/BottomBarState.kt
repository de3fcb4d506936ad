/*
 * Holds bottom bar visibility; applyEvent returns a copy that keeps the current value wherever the
 * event's field is null.
 */
package cz.fenvinia.app.dashboard.viewmodel.main

import cz.fenvinia.core_ui.eventBus.EventToMainScreen

data class BottomBarState(
    val visible: Boolean = false,
) {
    fun applyEvent(newValue: EventToMainScreen.StatefulEvents.BottomBarState) = copy(
        visible = newValue.visible ?: visible,
    )
}
