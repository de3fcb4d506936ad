/*
 * Parses the navigation arguments for the barcode screen from a `Bundle`. The `menu_item_type`
 * string is required.
 */
package cz.fenvinia.profile_presentation.contact_form.select_package_barcode

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProfileContactFormSelectPackageBarcodeFragmentArgs(
    val menuItemType: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileContactFormSelectPackageBarcodeFragmentArgs {
            bundle.setClassLoader(ProfileContactFormSelectPackageBarcodeFragmentArgs::class.java.classLoader)
            val __menuItemType : String?
            if (bundle.containsKey("menu_item_type")) {
                __menuItemType = bundle.getString("menu_item_type")
                if (__menuItemType == null) {
                    throw IllegalArgumentException("Argument \"menu_item_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"menu_item_type\" is missing and does not have an android:defaultValue")
            }
            // By this point `__menuItemType` is known to be non-null, because both failure paths
            // have already thrown.
            return ProfileContactFormSelectPackageBarcodeFragmentArgs(__menuItemType)
        }
    }
}
