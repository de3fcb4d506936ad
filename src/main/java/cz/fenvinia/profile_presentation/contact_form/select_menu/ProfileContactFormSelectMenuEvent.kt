/*
 * Lists the inputs the select-menu view model handles: storing navigation arguments, changing the
 * selected item, and a request for the add-barcode screen.
 */
package cz.fenvinia.profile_presentation.contact_form.select_menu

import cz.fenvinia.profile_domain.model.contact_form.dashboard.ContactFormMenuItemModel

sealed interface ProfileContactFormSelectMenuEvent {
    /**
     * The fragment builds this from its bundle, and both fields can be empty when the arguments
     * are missing.
     */
    data class SaveArgumentsToState(
        val menuItemType: String,
        val subMenuItemsList: List<ContactFormMenuItemModel>
    ) : ProfileContactFormSelectMenuEvent

    data class UpdateSelectedItem(
        val selectedMenuItem: ContactFormMenuItemModel
    ) : ProfileContactFormSelectMenuEvent

    data object NavigateToAddBarcodeScreen: ProfileContactFormSelectMenuEvent
}
