/*
 * Room converter that stores a FileAttachmentsShortcuts value as JSON text and parses it back. One
 * Moshi instance is kept per converter object, and an adapter is requested on each call.
 */
package cz.fenvinia.profile_data.db.model.converters

import androidx.room.TypeConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cz.fenvinia.profile_domain.model.contact_form.step_three.FileAttachmentsShortcuts

class FileExtensionsTypeConverter {
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @TypeConverter
    fun toJson(fileAttachments: FileAttachmentsShortcuts): String =
        moshi.adapter(FileAttachmentsShortcuts::class.java).toJson(fileAttachments)

    @TypeConverter
    fun fromJson(json: String): FileAttachmentsShortcuts? =
        moshi.adapter(FileAttachmentsShortcuts::class.java).fromJson(json)
}
