/*
 * Hosts the debug-mode log files screen as a fragment. Its compose view renders a lambda that is
 * prebuilt once.
 */
package cz.fenvinia.profile_presentation.debug

import android.os.Bundle
import android.view.View
import cz.fenvinia.core_ui.base.BaseComposeFragment
import cz.fenvinia.profile_presentation.debug.logs.ComposableSingletonsProfileDebugModeLogsFilesFragmentKt

class ProfileDebugModeLogsFilesFragment : BaseComposeFragment() {

    companion object {
        fun newInstance() = ProfileDebugModeLogsFilesFragment()

        /**
         * Holds the fully qualified JVM class name of this fragment.
         */
        val className = ProfileDebugModeLogsFilesFragment::class.java.name
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the content after super.onViewCreated runs. The lambda comes from
        // ComposableSingletonsProfileDebugModeLogsFilesFragmentKt, not from logsFilesContent in
        // this package.
        composeView.setContent(ComposableSingletonsProfileDebugModeLogsFilesFragmentKt.logsFilesScreenContent)
    }
}
