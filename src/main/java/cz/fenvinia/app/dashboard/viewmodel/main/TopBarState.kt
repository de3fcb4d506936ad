/*
 * Holds the main screen top bar's display state and folds in partial updates from a stateful
 * event, always returning a new copy instead of mutating the current one.
 */
package cz.fenvinia.app.dashboard.viewmodel.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.components.NavigationButtonType
import cz.fenvinia.core_ui.eventBus.EventToMainScreen

data class TopBarState(
    val title: UiText? = null,
    val isLoading: Boolean = false,
    val navigationButtonType: NavigationButtonType = NavigationButtonType.BackArrow,
    val visible: Boolean = false,
    val actions: @Composable RowScope.() -> Unit = {},
    val iconsState: IconsState = IconsState.AUTO,
) {

    // Null event fields keep the current value, and navigationButtonType and iconsState are never
    // changed here; for example, an event carrying only visible = true changes visibility alone.
    fun merge(newValue: EventToMainScreen.StatefulEvents.TopBarState): TopBarState =
        copy(
            visible = newValue.visible ?: this.visible,
            isLoading = newValue.isLoading ?: this.isLoading,
            title = newValue.title ?: this.title,
            actions = newValue.actions ?: this.actions,
        )

    enum class IconsState {
        AUTO, FORCE_DARK, FORCE_LIGHT
    }

}
