/*
 * Builds navigation directions for the contact form dashboard; the private constructor leaves the
 * companion factory as the only way to get them. The factory wraps the menu items and type in a
 * private NavDirections whose argument bundle is rebuilt on every read.
 */
package cz.fenvinia.profile_presentation.contact_form.dashboard

import android.os.Bundle
import androidx.navigation.NavDirections
import cz.fenvinia.profile_domain.model.contact_form.dashboard.ContactFormMenuItemModel
import cz.fenvinia.profile_presentation.R

class ProfileContactFormDashboardFragmentDirections private constructor() {
  private data class OpenContactFormSelectMenu(
    val subMenuItems: Array<ContactFormMenuItemModel>,
    val menuItemType: String
  ) : NavDirections {
    override val actionId: Int = R.id.i

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The array goes in as a Parcelable array, so the item model must be Parcelable for this
        // call to compile.
        result.putParcelableArray("sub_menu_items", this.subMenuItems)
        result.putString("menu_item_type", this.menuItemType)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OpenContactFormSelectMenu) return false

      // A data class compares array properties by identity, so equals and hashCode are overridden
      // to compare array contents.
      if (!subMenuItems.contentEquals(other.subMenuItems)) return false
      if (menuItemType != other.menuItemType) return false

      return true
    }

    override fun hashCode(): Int {
      var result = subMenuItems.contentHashCode()
      result = 31 * result + menuItemType.hashCode()
      return result
    }

    override fun toString(): String =
        "OpenContactFormSelectMenu(subMenuItems=" + subMenuItems.contentToString() + ", menuItemType=" + menuItemType + ")"
  }

  companion object {
    fun openSelectedMenuItem(menuItems: Array<ContactFormMenuItemModel>, selectedItemType: String):
        NavDirections = OpenContactFormSelectMenu(menuItems, selectedItemType)
  }
}
