/*
 * Turns a navigation argument Bundle into a typed holder. It throws IllegalArgumentException when
 * any of the three keys is absent or either string is stored as null, and it applies no defaults.
 */
package cz.fenvinia.profile_presentation.contact_form.add_barcode

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProfileContactFormAddBarcodeFragmentArgs(
  val menuId: Int,
  val menuItemType: String,
  val menuIdCode: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileContactFormAddBarcodeFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.classLoader = ProfileContactFormAddBarcodeFragmentArgs::class.java.classLoader
      val __menuId : Int
      // Checked first because getInt returns 0 for an absent key, which cannot be told apart from
      // a stored 0.
      if (bundle.containsKey("menuId")) {
        __menuId = bundle.getInt("menuId")
      } else {
        throw IllegalArgumentException("Required argument \"menuId\" is missing and does not have an android:defaultValue")
      }
      val __menuItemType : String?
      if (bundle.containsKey("menu_item_type")) {
        __menuItemType = bundle.getString("menu_item_type")
        // A key can be present with a null value, so presence alone does not satisfy the non-null
        // property.
        if (__menuItemType == null) {
          throw IllegalArgumentException("Argument \"menu_item_type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"menu_item_type\" is missing and does not have an android:defaultValue")
      }
      val __menuIdCode : String?
      if (bundle.containsKey("menuIdCode")) {
        __menuIdCode = bundle.getString("menuIdCode")
        if (__menuIdCode == null) {
          throw IllegalArgumentException("Argument \"menuIdCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"menuIdCode\" is missing and does not have an android:defaultValue")
      }
      return ProfileContactFormAddBarcodeFragmentArgs(__menuId, __menuItemType, __menuIdCode)
    }
  }
}
