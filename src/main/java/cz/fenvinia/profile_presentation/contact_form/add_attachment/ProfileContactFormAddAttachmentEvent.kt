/*
 * Defines the closed set of actions that the add-attachment screen sends to its view model through
 * onEvent. Because the interface is sealed, a when over these events can be checked for
 * exhaustiveness.
 */
package cz.fenvinia.profile_presentation.contact_form.add_attachment

import cz.fenvinia.profile_domain.model.contact_form.step_three.ProfileContactFormAddAttachmentFilesData
import cz.fenvinia.profile_domain.model.contact_form.step_three.ProfileContactFormResult

sealed interface ProfileContactFormAddAttachmentEvent {
    data class UpdateFieldText(val newValue: String) : ProfileContactFormAddAttachmentEvent
    data class SendingAttachmentSwitchChanged(val newValue: Boolean) : ProfileContactFormAddAttachmentEvent
    data class DeleteStoreFileItem(val fileItem: ProfileContactFormAddAttachmentFilesData) : ProfileContactFormAddAttachmentEvent
    data class StoreFilesUrl(val filesUrls: List<String>) : ProfileContactFormAddAttachmentEvent
    data object GetAttachmentsConfigurationDataFromDb : ProfileContactFormAddAttachmentEvent
    /**
     * The fragment sends this from its navigation arguments, so menuId may be -1 and both strings
     * may be empty when no arguments were given.
     */
    data class SaveMenuIdWithMenuIdCode(val menuId: Int, val menuIdCode: String, val barcode: String) : ProfileContactFormAddAttachmentEvent
    data object SendContactFormResult : ProfileContactFormAddAttachmentEvent
    data class OpenProfileMainScreen(val contactFormResult: ProfileContactFormResult) : ProfileContactFormAddAttachmentEvent
}
