/*
 * Declares Room access to the contact form attachment settings table, written by an upsert and
 * read back as a single row.
 */
package cz.fenvinia.profile_data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import cz.fenvinia.profile_data.db.model.ContactFormFileAttachmentEntity

@Dao
interface ConfigAttachmentDao {
    @Upsert
    suspend fun upsertAttachment(contactFormFileAttachmentEntity: ContactFormFileAttachmentEntity)

    @Query("SELECT * FROM contact_form_file_attachment")
    suspend fun getAttachments(): ContactFormFileAttachmentEntity?
}
