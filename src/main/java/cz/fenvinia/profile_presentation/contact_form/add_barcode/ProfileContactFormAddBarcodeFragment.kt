/*
 * Hosts a Compose screen in a fragment and feeds its fragment-scoped view model from two sources.
 * A fragment-result listener forwards a returned "selectedBarcode" string as UpdateBarcode. The
 * composition sends the navigation arguments as SaveMenuIdWithMenuIdCode before drawing
 * ProfileContactFormAddBarcodeScreen.
 */
package cz.fenvinia.profile_presentation.contact_form.add_barcode

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import cz.fenvinia.profile_presentation.contact_form.add_barcode.compose.ProfileContactFormAddBarcodeScreen
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ProfileContactFormAddBarcodeFragment : Hilt_ProfileContactFormAddBarcodeFragment() {
    private val viewModel: ProfileContactFormAddBarcodeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFragmentResultListener(
            PROFILE_CONTACT_FORM_SELECT_BARCODE_SCREEN_RESULT
        ) { _, bundle ->
            val selectedBarcode = bundle.getString("selectedBarcode")
            Timber.i("Selected barcode: $selectedBarcode")
            // A result without that key yields null, and then no event is sent.
            selectedBarcode?.let {
                viewModel.onEvent(
                    ProfileContactFormAddBarcodeEvent.UpdateBarcode(
                        newBarcode = it
                    )
                )
            }
        }

        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            // If arguments exist but lack the key, getInt returns 0, not -1; -1 appears only when
            // arguments is null.
            val menuId = arguments?.getInt("menuId") ?: -1
            val menuIdCode = arguments?.getString("menuIdCode") ?: ""
            val menuItemType = arguments?.getString("menu_item_type") ?: ""
            // This runs in the composable body, so the event is sent again whenever this content
            // recomposes, not only once per view.
            viewModel.onEvent(
                ProfileContactFormAddBarcodeEvent.SaveMenuIdWithMenuIdCode(
                    menuId = menuId,
                    menuIdCode = menuIdCode,
                    menuItemType = menuItemType,
                )
            )
            ProfileContactFormAddBarcodeScreen()
        }
    }
}
