/*
 * Holds the screen's immutable UI state: a loading flag for the active-packet request, the fetched
 * active packets and the selected contact-form menu item type.
 */
package cz.fenvinia.profile_presentation.contact_form.select_package_barcode

import cz.fenvinia.packets_domain.model.ContactFormPacketData
import cz.fenvinia.profile_domain.model.contact_form.ProfileContactFormMenuItemType

data class ProfileContactFormSelectPackageBarcodeState(
    val isLoadingActivePackets: Boolean = false,
    val activePackets: List<ContactFormPacketData> = emptyList(),
    val menuItemType: ProfileContactFormMenuItemType = ProfileContactFormMenuItemType.UNKNOWN,
)
