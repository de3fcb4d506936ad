/*
 * Pairs the size limit in megabytes with a FileAttachmentsShortcuts value.
 */
package cz.fenvinia.profile_domain.model.contact_form.step_three

data class ProfileContactFormAttachmentConfigurationModel(
    val maxSizeMB: Int,
    val fileAttachmentsShortcuts: FileAttachmentsShortcuts
)
