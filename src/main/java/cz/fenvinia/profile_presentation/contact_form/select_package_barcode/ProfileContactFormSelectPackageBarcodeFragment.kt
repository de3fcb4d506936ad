/*
 * Hosts the package-barcode selection screen in a Hilt-injected fragment. In `onCreate` it reads
 * the `menu_item_type` argument, converts it with `fromValue`, and sends it to the view model as a
 * `SaveMenuItemType` event. In `onViewCreated` it puts the Compose screen into the inherited
 * `composeView`. When the screen's button is clicked, the chosen barcode is published as a
 * fragment result.
 */
package cz.fenvinia.profile_presentation.contact_form.select_package_barcode

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import cz.fenvinia.profile_domain.model.contact_form.ProfileContactFormMenuItemType
import cz.fenvinia.profile_presentation.contact_form.select_package_barcode.compose.ProfileContactFormSelectPackageBarcodeScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileContactFormSelectPackageBarcodeFragment : Hilt_ProfileContactFormSelectPackageBarcodeFragment() {

    /**
     * The view model is scoped to this fragment, so it outlives view recreation. After a
     * configuration change, `onCreate` runs again and sends the same event again.
     */
    private val viewModel by viewModels<ProfileContactFormSelectPackageBarcodeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "menu_item_type" argument falls back to an empty string here instead of
        // failing. This runs once per fragment instance, not on each view or content recreation.
        val menuItemTypeString =
            arguments?.getString("menu_item_type") ?: ""
        val menuItemType = ProfileContactFormMenuItemType.fromValue(menuItemTypeString)
        viewModel.onEvent(
            ProfileContactFormSelectPackageBarcodeEvent.SaveMenuItemType(menuItemType),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Disposes the composition when the view tree's lifecycle is destroyed. This ties the
        // composition to the fragment's view, not to the fragment itself.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            ProfileContactFormSelectPackageBarcodeScreen(
                onButtonClick = { selectedBarcode ->
                    setFragmentResult(
                        requestKey = "profile_contact_form_select_barcode_screen_result",
                        result = bundleOf("selectedBarcode" to selectedBarcode),
                    )
                },
            )
        }
    }
}
