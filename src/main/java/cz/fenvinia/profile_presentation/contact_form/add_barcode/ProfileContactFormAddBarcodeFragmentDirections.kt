/*
 * Builds the NavDirections for two navigations from this screen, each pairing an action id with an
 * argument Bundle. The class cannot be instantiated. Callers use the companion factories, which
 * return the private data classes typed only as NavDirections.
 */
package cz.fenvinia.profile_presentation.contact_form.add_barcode

import android.os.Bundle
import androidx.navigation.NavDirections
import cz.fenvinia.profile_presentation.R

class ProfileContactFormAddBarcodeFragmentDirections private constructor() {
  private data class OpenContactFormAddAttachment(
    val menuId: Int,
    val menuIdCode: String,
    val barcode: String
  ) : NavDirections {
    override val actionId: Int = R.id.g

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, under fixed key strings that the receiving side must
        // spell the same way.
        val result = Bundle()
        result.putInt("menuId", this.menuId)
        result.putString("menuIdCode", this.menuIdCode)
        result.putString("barcode", this.barcode)
        return result
      }
  }

  private data class OpenContactSelectedPackage(
    val menuItemType: String
  ) : NavDirections {
    override val actionId: Int = R.id.j

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Snake-case key, the same string the fragment and its Args read.
        result.putString("menu_item_type", this.menuItemType)
        return result
      }
  }

  companion object {
    fun actionToAddAttachment(
      menuId: Int,
      menuIdCode: String,
      barcode: String
    ): NavDirections = OpenContactFormAddAttachment(menuId, menuIdCode, barcode)

    fun actionToSelectedPackage(menuItemType: String): NavDirections =
        OpenContactSelectedPackage(menuItemType)
  }
}
