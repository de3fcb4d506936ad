/*
 * Process-wide event bus built on two kotlinx MutableSharedFlows. AppEvent carries app-level
 * actions such as navigation, logout and SDK launches, and EventToMainScreen carries main-screen
 * UI changes. Producers call the suspending emit functions, and collectors subscribe to the
 * read-only flows. Both flows use the default of no replay and no extra buffer, so an event
 * emitted while nothing collects is lost, and emit suspends until each current subscriber has
 * taken it.
 */
package cz.fenvinia.core_ui.eventBus

import android.content.Context

import cz.fenvinia.core_ui.util.UiEvent

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object EventBusController {
    private val appEvents = MutableSharedFlow<AppEvent>()
    /**
     * Exposed read-only, so only emitAppEvent can push values.
     */
    val appEventFlow = appEvents.asSharedFlow()

    suspend fun emitAppEvent(event: AppEvent) {
        appEvents.emit(event)
    }

    sealed interface AppEvent {
        data class SendUiEvent(val type: UiEvent) : AppEvent

        data class LogoutEvent(val context: Context) : AppEvent

        data object NavigateToDashboard : AppEvent

        data object NavigateToArchive : AppEvent

        data object NavigateToProfile : AppEvent

        data class SetBottomNavVisibility(val visible: Boolean) : AppEvent

        data class ShowProfileWithResultFromContactFrom(val contactFormResultType: String) : AppEvent

        data class ShowDebugNotification(val type: DebugNotificationType) : AppEvent

        data class StartZBoxDropOffSdkV2(val packetId: Long) : AppEvent

        data class StartZBoxPickupSdkV2(val packetId: Long) : AppEvent

        data object ShowMapFragment : AppEvent

        data class ShowTermsScreen(
            val launchContext: OnboardingTermsScreenLaunchContext
        ) : AppEvent
    }

    /**
     * This flow is separate from appEvents, so nothing orders an app event relative to a
     * main-screen event.
     */
    private val mainScreenEvents = MutableSharedFlow<EventToMainScreen>()
    val mainScreenEventFlow = mainScreenEvents.asSharedFlow()

    suspend fun emitMainScreenEvent(event: EventToMainScreen) {
        mainScreenEvents.emit(event)
    }

}
