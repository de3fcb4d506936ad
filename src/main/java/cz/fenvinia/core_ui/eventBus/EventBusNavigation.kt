/*
 * Navigation through the app-wide event bus by destination id: the activity holding the nav host
 * receives each request as a UiEvent.Navigation and runs it on its NavController.
 */
package cz.fenvinia.core_ui.eventBus

import android.os.Bundle
import androidx.navigation.NavOptions
import cz.fenvinia.core_ui.util.NavigationType
import cz.fenvinia.core_ui.util.UiEvent

private suspend fun EventBusController.sendNavigation(type: NavigationType) =
    emitAppEvent(EventBusController.AppEvent.SendUiEvent(UiEvent.Navigation(type)))

/** Opens the destination [id] with [result] as its arguments. */
suspend fun navigate(eventBus: EventBusController, id: Int, result: Bundle? = null, navOptions: NavOptions? = null) =
    eventBus.sendNavigation(NavigationType.NavigateToDestination(id, result, navOptions))

suspend fun navigateTo(eventBus: EventBusController, id: Int, result: Bundle? = null) =
    navigate(eventBus, id, result)

suspend fun navigateBack(eventBus: EventBusController) = eventBus.sendNavigateUp()

/** Pops the back stack to the destination [id], and that destination too when [inclusive]. */
suspend fun popBackTo(eventBus: EventBusController, id: Int, inclusive: Boolean) =
    eventBus.sendNavigation(NavigationType.PopBackTo(id, inclusive))

/** Leaves the flow that starts at the destination [id]. */
suspend fun popUpTo(eventBus: EventBusController, id: Int) = popBackTo(eventBus, id, inclusive = true)
