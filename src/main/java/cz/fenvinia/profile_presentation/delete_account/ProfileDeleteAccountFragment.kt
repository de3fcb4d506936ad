/*
 * Hosts the delete-account screen by setting ProfileDeleteAccountScreen as the composeView content
 * once the view has been created.
 */
package cz.fenvinia.profile_presentation.delete_account

import android.os.Bundle
import android.view.View
import cz.fenvinia.profile_presentation.delete_account.compose.ProfileDeleteAccountScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileDeleteAccountFragment : Hilt_ProfileDeleteAccountFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent {
            ProfileDeleteAccountScreen()
        }
    }
}
