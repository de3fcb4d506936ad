/*
 * Hosts the add-attachment Compose screen in a Hilt-injected fragment. It forwards its navigation
 * arguments to the view model as a SaveMenuIdWithMenuIdCode event before drawing
 * ProfileContactFormAddAttachmentScreen.
 */
package cz.fenvinia.profile_presentation.contact_form.add_attachment

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import cz.fenvinia.profile_presentation.contact_form.add_attachment.compose.ProfileContactFormAddAttachmentScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileContactFormAddAttachmentFragment : Hilt_ProfileContactFormAddAttachmentFragment() {

    private val viewModel by viewModels<ProfileContactFormAddAttachmentViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(composeView) {
            // Keeps the composition until the view tree's lifecycle is destroyed, rather than
            // disposing it when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Falls back to -1 only when arguments is null; a bundle that lacks the key yields
                // Bundle's default of 0 instead.
                val menuId = arguments?.getInt("menuId") ?: -1
                val menuIdCode = arguments?.getString("menuIdCode") ?: ""
                val barcode = arguments?.getString("barcode") ?: ""
                viewModel.onEvent(ProfileContactFormAddAttachmentEvent.SaveMenuIdWithMenuIdCode(menuId, menuIdCode, barcode))
                ProfileContactFormAddAttachmentScreen()
            }
        }
    }

}
