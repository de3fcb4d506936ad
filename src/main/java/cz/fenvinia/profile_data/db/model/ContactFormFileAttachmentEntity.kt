/*
 * A Room table holding attachment limits; because the id defaults to 1, every insert that leaves
 * out the id uses the same primary key.
 */
package cz.fenvinia.profile_data.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import cz.fenvinia.profile_domain.model.contact_form.step_three.FileAttachmentsShortcuts

@Entity(tableName = "contact_form_file_attachment")
data class ContactFormFileAttachmentEntity(
    @PrimaryKey
    val id: Int = 1,
    val maxSize: Int,
    val fileExtensions: FileAttachmentsShortcuts
)
