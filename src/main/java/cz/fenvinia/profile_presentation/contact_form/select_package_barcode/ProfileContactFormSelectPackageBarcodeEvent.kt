/*
 * Defines the events that the barcode-selection view model accepts: saving the parsed menu item
 * type, and navigating up.
 */
package cz.fenvinia.profile_presentation.contact_form.select_package_barcode

import cz.fenvinia.profile_domain.model.contact_form.ProfileContactFormMenuItemType

sealed interface ProfileContactFormSelectPackageBarcodeEvent {
    /**
     * The fragment sends this from `onCreate`, before any Compose content exists.
     */
    data class SaveMenuItemType(val menuItemType: ProfileContactFormMenuItemType) : ProfileContactFormSelectPackageBarcodeEvent
    data object NavigateUp : ProfileContactFormSelectPackageBarcodeEvent
}
