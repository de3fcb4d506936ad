/*
 * Turns a debug-screen button press into an app-wide event. showRateNotification sends a
 * ShowDebugNotification event with the InstantReview type through the injected EventBusController,
 * so anything collecting app events on that bus can display it.
 */
package cz.fenvinia.profile_presentation.debug.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.fenvinia.core_ui.eventBus.DebugNotificationType
import cz.fenvinia.core_ui.eventBus.EventBusController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class NotificationsDebugViewModel @Inject constructor(
    private val eventBusController: EventBusController
): ViewModel() {

    fun showRateNotification() {
        // The emit runs in viewModelScope, so this work is cancelled if the ViewModel is cleared
        // before it finishes.
        viewModelScope.launch {
            eventBusController.emitAppEvent(
                EventBusController.AppEvent.ShowDebugNotification(
                    DebugNotificationType.InstantReview
                )
            )
        }
    }
}
