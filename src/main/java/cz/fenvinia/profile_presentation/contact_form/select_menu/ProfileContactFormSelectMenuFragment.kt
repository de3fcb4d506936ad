/*
 * Hosts the select-menu Compose screen in a fragment. It reads the sub-menu items and the menu
 * type from the fragment arguments and passes them to the view model as a SaveArgumentsToState
 * event, then draws the screen. The view model is obtained through viewModels(), so it is scoped
 * to this fragment.
 */
package cz.fenvinia.profile_presentation.contact_form.select_menu

import android.os.Build
import android.os.Parcelable
import android.view.View
import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import cz.fenvinia.profile_domain.model.contact_form.dashboard.ContactFormMenuItemModel
import cz.fenvinia.profile_presentation.contact_form.select_menu.compose.ProfileContactFormSelectMenuScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileContactFormSelectMenuFragment : Hilt_ProfileContactFormSelectMenuFragment() {

    val viewModel: ProfileContactFormSelectMenuViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
        // follows the fragment's view rather than the fragment instance.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        composeView.setContent {
            // Entries that are not ContactFormMenuItemModel are dropped. For example, an array of
            // three parcelables with two models gives a list of two, and missing arguments or a
            // missing key give an empty list.
            val subMenuItemsList = arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 and later use the class-typed overload.
                    args.getParcelableArray("sub_menu_items", Parcelable::class.java) ?: emptyArray()
                } else {
                    // Older versions can only use the untyped, deprecated getter.
                    @Suppress("DEPRECATION")
                    args.getParcelableArray("sub_menu_items")
                        ?.filterIsInstance<Parcelable>()?.toTypedArray() ?: emptyArray()
                }
            }?.filterIsInstance<ContactFormMenuItemModel>() ?: emptyList()

            // When the key is absent, orEmpty turns the null into an empty string.
            val menuItemType = arguments?.getString(
                "menu_item_type",
            ).orEmpty()

            // Sent inside setContent and before the screen call, so the arguments reach the view
            // model's state ahead of ProfileContactFormSelectMenuScreen in this composition.
            viewModel.handleEvent(
                ProfileContactFormSelectMenuEvent.SaveArgumentsToState(
                    menuItemType = menuItemType,
                    subMenuItemsList = subMenuItemsList
                )
            )

            ProfileContactFormSelectMenuScreen()
        }
    }
}
