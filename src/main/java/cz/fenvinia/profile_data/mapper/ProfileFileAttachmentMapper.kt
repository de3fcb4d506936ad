/*
 * Converts the contact form attachment settings between the domain model and its database entity,
 * copying the size limit unchanged (maxSizeMB to maxSize) and placing the extension list in a new
 * FileAttachmentsShortcuts in each direction.
 */
package cz.fenvinia.profile_data.mapper

import cz.fenvinia.profile_data.db.model.ContactFormFileAttachmentEntity
import cz.fenvinia.profile_domain.model.contact_form.step_three.FileAttachmentsShortcuts
import cz.fenvinia.profile_domain.model.contact_form.step_three.ProfileContactFormAttachmentConfigurationModel

fun ProfileContactFormAttachmentConfigurationModel.toContactFormFileAttachmentEntity(): ContactFormFileAttachmentEntity {
    return ContactFormFileAttachmentEntity(
        maxSize = this.maxSizeMB,
        fileExtensions = FileAttachmentsShortcuts(this.fileAttachmentsShortcuts.fileExtensions)
    )
}

fun ContactFormFileAttachmentEntity.toAttachmentConfigurationModel(): ProfileContactFormAttachmentConfigurationModel {
    return ProfileContactFormAttachmentConfigurationModel(
        maxSizeMB = this.maxSize,
        fileAttachmentsShortcuts = FileAttachmentsShortcuts(this.fileExtensions.fileExtensions)
    )
}
