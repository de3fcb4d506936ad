/*
 * Wraps the list of file extension strings for attachments.
 */
package cz.fenvinia.profile_domain.model.contact_form.step_three

data class FileAttachmentsShortcuts(
    val fileExtensions: List<String>
)
