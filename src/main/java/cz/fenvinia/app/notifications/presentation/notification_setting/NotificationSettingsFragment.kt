/*
 * Hosts the notification settings screen as Compose content inside a Hilt-injected fragment. Once
 * the view exists, the content gets the view model through Hilt. It collects the view model's
 * state and events with lifecycle awareness and passes them, with the view model's onEvent
 * handler, into NotificationSettingScreen under the app theme. Navigating up pops the activity's
 * fragment back stack.
 */
package cz.fenvinia.app.notifications.presentation.notification_setting

import android.os.Bundle
import android.view.View
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cz.fenvinia.app.notifications.presentation.notification_setting.compose.NotificationSettingScreen
import cz.fenvinia.core_ui.components.StatusBar
import cz.fenvinia.core_ui.theme.AppTheme
import cz.fenvinia.core_ui.theme.component_color.darkModeColors
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationSettingsFragment : Hilt_NotificationSettingsFragment() {

    /** Fragment TAG used to identify fragment  */
    companion object {
        val TAG: String = NotificationSettingsFragment::class.java.name
    
        /** Instantiate a new fragment.  */
        fun newInstance(): NotificationSettingsFragment {
            return NotificationSettingsFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the Compose
            // content never outlives the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val viewModel = hiltViewModel<NotificationSettingsViewModel>()
                val state = viewModel.state.collectAsStateWithLifecycle()
                // Events have no current value, so the collected state is null until the view
                // model emits its first event.
                val events = viewModel.events.collectAsStateWithLifecycle(initialValue = null)

                AppTheme {
                    StatusBar(MaterialTheme.darkModeColors().statusBar)

                    NotificationSettingScreen(
                        onNavigateUp = {
                            requireActivity().supportFragmentManager.popBackStack()
                        },
                        events,
                        viewModel::onEvent,
                        state
                    )
                }
            }
        }
    }
}
