/*
 * Holds whether the content gets inset padding; applyEvent returns a copy, keeping the current
 * flag when the event leaves it null.
 */
package cz.fenvinia.app.dashboard.viewmodel.main

import cz.fenvinia.core_ui.eventBus.EventToMainScreen

data class ContentState(
    val applyInsetsPadding: Boolean = true,
) {

    fun applyEvent(newValue: EventToMainScreen.StatefulEvents.ContentState) = copy(
        applyInsetsPadding = newValue.applyInsetsPadding ?: applyInsetsPadding,
    )
}
