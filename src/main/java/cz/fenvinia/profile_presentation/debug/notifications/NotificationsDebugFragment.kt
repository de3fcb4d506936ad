/*
 * Hosts the notifications debug screen in a fragment. Once the base class has run its own view
 * setup, it puts the Compose screen into the composeView that the base class supplies.
 */
package cz.fenvinia.profile_presentation.debug.notifications

import android.os.Bundle
import android.view.View
import cz.fenvinia.core_ui.base.BaseComposeFragment
import cz.fenvinia.profile_presentation.debug.notifications.compose.NotificationsDebugScreen

class NotificationsDebugFragment : BaseComposeFragment() {

    companion object {
        private val tag = NotificationsDebugFragment::class.java.name
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen resolves its own ViewModel, so this fragment passes it no arguments or state.
        composeView.setContent { NotificationsDebugScreen() }
    }
}
