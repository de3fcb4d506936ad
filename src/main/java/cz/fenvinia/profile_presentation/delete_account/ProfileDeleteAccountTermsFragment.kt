/*
 * Hosts the delete-account terms screen by setting ProfileDeleteAccountTermsScreen as the
 * composeView content once the view has been created.
 */
package cz.fenvinia.profile_presentation.delete_account

import android.os.Bundle
import android.view.View
import cz.fenvinia.profile_presentation.delete_account.compose.ProfileDeleteAccountTermsScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileDeleteAccountTermsFragment : Hilt_ProfileDeleteAccountTermsFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent {
            ProfileDeleteAccountTermsScreen()
        }
    }
}
