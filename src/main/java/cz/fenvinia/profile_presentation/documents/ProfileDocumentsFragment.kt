/*
 * Hosts the documents screen by setting ProfileDocumentsScreen as the composeView content once the
 * fragment's view is created.
 */
package cz.fenvinia.profile_presentation.documents

import android.os.Bundle
import android.view.View
import cz.fenvinia.profile_presentation.documents.compose.ProfileDocumentsScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileDocumentsFragment : Hilt_ProfileDocumentsFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent {
            ProfileDocumentsScreen()
        }
    }
}
