/*
 * Events sent to the main screen, in two families. StatefulEvents describe top bar, bottom bar and
 * content settings, and StatelessEvents request one-off actions such as a snack bar or a bottom
 * sheet.
 */
package cz.fenvinia.core_ui.eventBus

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import cz.fenvinia.core.model.UiText
import cz.fenvinia.core_ui.util.Message

sealed interface EventToMainScreen {

    sealed class StatefulEvents : EventToMainScreen {

        /**
         * Each field is nullable with a null default, so a sender sets only what it wants to
         * change. Because actions is a lambda, data-class equality compares it by reference.
         */
        data class TopBarState(
            val visible: Boolean? = null,
            val title: UiText? = null,
            val isLoading: Boolean? = null,
            val actions: (@Composable RowScope.() -> Unit)? = null
        ) : StatefulEvents()

        data class BottomBarState(
            val visible: Boolean? = null,
        ) : StatefulEvents()

        data class ContentState(
            val applyInsetsPadding: Boolean? = null,
        ) : StatefulEvents()
    }

    sealed class StatelessEvents : EventToMainScreen {

        data class ShowSnackBarCompose(val messageType: Message, val bottomPadding: Int) :
            StatelessEvents()

        data class ShowBottomSheet(val bottomSheetType: BottomSheetType) : StatelessEvents()
    }
}
