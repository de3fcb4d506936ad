/*
 * Holds the attachment step's UI state: entered text and its error, selected files with count and
 * limits, and progress flags; all fields are val, so changes need a new instance.
 */
package cz.fenvinia.profile_presentation.contact_form.add_attachment

import cz.fenvinia.profile_domain.model.contact_form.step_three.ProfileContactFormAddAttachmentFilesData

import cz.fenvinia.core.model.UiText

/**
 * Every field has a default, so the no-argument constructor gives a full starting state, as the
 * preview content uses.
 */
data class ProfileContactFormAddAttachmentState(
    val menuId: Int = -1,
    val menuIdCode: String = "",
    val fieldText: String = "",
    val isSendingAttachment: Boolean = false,
    val selectedFiles: List<ProfileContactFormAddAttachmentFilesData> = emptyList(),
    val maxSizeMb: Int = -1,
    val supportedFileType: List<String> = emptyList(),
    val remainingAttachmentSize: String = "",
    val isOverLimit: Boolean = false,
    val isProcessingSelectedFiles: Boolean = false,
    val selectedFilesCount: Int = 0,
    val isSendingFilesToServer: Boolean = false,
    val barcode: String = "",
    val textFieldError: Boolean = false,
    val textFieldErrorMessage: UiText = UiText.DynamicString("")
)
