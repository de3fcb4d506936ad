/*
 * Shows the logs screen in the fragment's Compose view and passes it the file name taken from the
 * fragment arguments.
 */
package cz.fenvinia.profile_presentation.debug.logs

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import cz.fenvinia.core_ui.base.BaseComposeFragment
import cz.fenvinia.profile_presentation.debug.logs.compose.ProfileDebugModeLogsScreen

class ProfileDebugModeLogsFragment : BaseComposeFragment() {

    @Composable
    private fun logsScreenContent() {
        // The key is read directly rather than through ProfileDebugModeLogsFragmentArgs, so
        // missing arguments or a missing key give a null file name instead of an exception.
        ProfileDebugModeLogsScreen(
            arguments?.getString("file_name_extra")
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent {
            logsScreenContent()
        }
    }

    companion object
}
