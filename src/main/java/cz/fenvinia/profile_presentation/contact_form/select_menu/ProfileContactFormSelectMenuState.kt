/*
 * Holds the select-menu screen's UI state: the chosen item (null until one is picked), the
 * filtered sub-items and the menu item type.
 */
package cz.fenvinia.profile_presentation.contact_form.select_menu

import cz.fenvinia.profile_domain.model.contact_form.dashboard.ContactFormMenuItemModel

data class ProfileContactFormSelectMenuState(
    val selectedMenuItem: ContactFormMenuItemModel? = null,
    val subMenuItemsList: List<ContactFormMenuItemModel> = emptyList(),
    val menuItemType: String = ""
)
