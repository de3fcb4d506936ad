/*
 * Fills the inherited compose view with a stored composable lambda after the base onViewCreated
 * runs; @AndroidEntryPoint gives the fragment its generated Hilt base.
 */
package cz.fenvinia.profile_presentation.notification

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileNotificationSettingsFragment : Hilt_ProfileNotificationSettingsFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent(ComposableSingletons.ProfileNotificationSettingsFragmentKt.contentLambda)
    }
}
