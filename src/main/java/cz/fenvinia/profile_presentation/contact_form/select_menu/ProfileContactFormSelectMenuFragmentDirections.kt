/*
 * Builds NavDirections for leaving the select-menu screen. Each companion factory wraps its
 * arguments in a private data class, and that class's arguments getter packs them into a new
 * Bundle on every read, next to a fixed action id. The attachment route carries menuId, menuIdCode
 * and barcode; the barcode route carries menuId, menu_item_type and menuIdCode.
 */
package cz.fenvinia.profile_presentation.contact_form.select_menu

import android.os.Bundle
import androidx.navigation.NavDirections
import cz.fenvinia.profile_presentation.R

public class ProfileContactFormSelectMenuFragmentDirections private constructor() {
  /**
   * Because these are data classes, two directions built with equal arguments compare equal.
   */
  private data class OpenContactFormAddAttachment(
    private val menuId: Int,
    private val menuIdCode: String,
    private val barcode: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.g

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("menuId", this.menuId)
        result.putString("menuIdCode", this.menuIdCode)
        // barcode defaults to an empty string, so a caller that omits it still sends the key, with
        // an empty value, rather than leaving it out.
        result.putString("barcode", this.barcode)
        return result
      }
  }

  private data class OpenContactFormAddBarcode(
    private val menuId: Int,
    private val menuItemType: String,
    private val menuIdCode: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.h

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("menuId", this.menuId)
        result.putString("menu_item_type", this.menuItemType)
        result.putString("menuIdCode", this.menuIdCode)
        return result
      }
  }

  public companion object {
    public fun openAddAttachment(
      menuId: Int,
      menuIdCode: String,
      barcode: String = "",
    ): NavDirections = OpenContactFormAddAttachment(menuId, menuIdCode, barcode)

    public fun openAddBarcode(
      menuId: Int,
      menuItemType: String,
      menuIdCode: String,
    ): NavDirections = OpenContactFormAddBarcode(menuId, menuItemType, menuIdCode)
  }
}
