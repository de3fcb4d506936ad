/*
 * Hosts ProfilePersonalInfoEditScreen in the inherited compose view once the view exists; the
 * screen call is wrapped in a fresh lambda here instead of a stored singleton.
 */
package cz.fenvinia.profile_presentation.personal_info_edit

import android.os.Bundle
import android.view.View
import cz.fenvinia.profile_presentation.personal_info_edit.compose.ProfilePersonalInfoEditScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfilePersonalInfoEditFragment : Hilt_ProfilePersonalInfoEditFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent {
            ProfilePersonalInfoEditScreen()
        }
    }
}
