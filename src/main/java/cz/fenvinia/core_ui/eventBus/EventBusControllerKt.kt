/*
 * Extension helpers on EventBusController that wrap common requests in the right event types.
 * Navigation by NavDirections or navigate-up goes out on the app-event flow as a SendUiEvent.
 * Snack bars go out on the main-screen flow. Each helper suspends exactly as the underlying emit
 * call does.
 */
@file:JvmName("EventBusControllerKt")

package cz.fenvinia.core_ui.eventBus

import androidx.navigation.NavDirections

import cz.fenvinia.core_ui.util.Message
import cz.fenvinia.core_ui.util.NavigationType
import cz.fenvinia.core_ui.util.UiEvent

suspend fun EventBusController.sendNavigateDirection(navDirection: NavDirections){
    emitAppEvent(
        EventBusController.AppEvent.SendUiEvent(
            type = UiEvent.Navigation(
                type = NavigationType.NavigateDirection(navDirection)
            )
        )
    )
}

suspend fun EventBusController.sendNavigateUp(){
    emitAppEvent(
        EventBusController.AppEvent.SendUiEvent(
            type = UiEvent.Navigation(
                type = NavigationType.NavigateUp
            )
        )
    )
}

/**
 * bottomPadding defaults to 0 and is passed through unchanged alongside the message.
 */
suspend fun EventBusController.sendSnackBar(message: Message, bottomPadding: Int = 0) {
        emitMainScreenEvent(
            EventToMainScreen.StatelessEvents.ShowSnackBarCompose(
                messageType = message,
                bottomPadding = bottomPadding
            )
        )
    }
