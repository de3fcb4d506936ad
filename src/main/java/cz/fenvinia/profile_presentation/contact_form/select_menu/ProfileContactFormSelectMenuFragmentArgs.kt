/*
 * Rebuilds the select-menu screen's arguments from a Bundle. fromBundle reads the parcelable array
 * under sub_menu_items and the string under menu_item_type. When either key is absent or holds
 * null it throws IllegalArgumentException; otherwise it returns the data class.
 */
package cz.fenvinia.profile_presentation.contact_form.select_menu

import android.os.Bundle
import androidx.navigation.NavArgs
import cz.fenvinia.profile_domain.model.contact_form.dashboard.ContactFormMenuItemModel

data class ProfileContactFormSelectMenuFragmentArgs(
    val subMenuItems: Array<ContactFormMenuItemModel>,
    val menuItemType: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileContactFormSelectMenuFragmentArgs {
            // The class loader is set before reading so that the parcelled
            // ContactFormMenuItemModel entries can be rebuilt with this module's classes.
            bundle.classLoader = ProfileContactFormSelectMenuFragmentArgs::class.java.classLoader
            val __subMenuItems : Array<ContactFormMenuItemModel>?
            if (bundle.containsKey("sub_menu_items")) {
                val parcelables = bundle.getParcelableArray("sub_menu_items")
                __subMenuItems = if (parcelables != null) {
                    // getParcelableArray yields Array<Parcelable>, so each element is cast one by
                    // one into a typed array. An element of another type makes the cast throw
                    // ClassCastException.
                    Array(parcelables.size) { parcelables[it] as ContactFormMenuItemModel }
                } else {
                    null
                }
            } else {
                throw IllegalArgumentException("Required argument \"sub_menu_items\" is missing and does not have an android:defaultValue")
            }
            // If the key is present but holds a null array, the value arrives here as null and
            // requireNotNull rejects it with IllegalArgumentException.
            val subMenuItems = requireNotNull(__subMenuItems,
                        { "Argument \"sub_menu_items\" is marked as non-null but was passed a null value." })
                    
            val menuItemType : String?
            if (bundle.containsKey("menu_item_type")) {
                menuItemType = bundle.getString("menu_item_type")
                if (menuItemType == null) {
                    throw IllegalArgumentException("Argument \"menu_item_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"menu_item_type\" is missing and does not have an android:defaultValue")
            }
            return ProfileContactFormSelectMenuFragmentArgs(
                subMenuItems,
                menuItemType
            )
        }
    }
}
