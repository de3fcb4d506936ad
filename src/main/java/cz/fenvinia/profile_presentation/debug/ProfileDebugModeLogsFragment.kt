/*
 * Shows the debug-mode log screen for an optional file name. The name travels in the fragment
 * arguments, so it is restored when Android recreates the fragment.
 */
package cz.fenvinia.profile_presentation.debug

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import cz.fenvinia.core_ui.base.BaseComposeFragment
import cz.fenvinia.profile_presentation.debug.compose.profileDebugModeLogsScreen

class ProfileDebugModeLogsFragment : BaseComposeFragment() {

    companion object {
        /**
         * A null fileName is stored as a null entry. Later, getString returns null and the screen
         * gets null.
         */
        fun newInstance(fileName: String?) = ProfileDebugModeLogsFragment().apply {
            arguments = bundleOf(
                EXTRA_FILE_NAME to fileName
            )
        }

        val className = ProfileDebugModeLogsFragment::class.java.name

        private const val EXTRA_FILE_NAME = "file_name_extra"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the fragment was built without newInstance, arguments is null, so the screen also
        // gets a null file name.
        getComposeView().setContent {
            profileDebugModeLogsScreen(arguments?.getString(EXTRA_FILE_NAME))
        }
    }
}
