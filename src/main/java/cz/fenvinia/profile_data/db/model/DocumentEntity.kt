/*
 * A Room table of documents, each with its title, description, source, url, language and country.
 */
package cz.fenvinia.profile_data.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The primary key is document_type alone, so the table holds at most one row per type, whatever
 * its language or country.
 */
@Entity(tableName = "documents", primaryKeys = ["document_type"])
data class DocumentEntity(
    @ColumnInfo(name = "document_type")
    val documentType: String,
    val title: String,
    val description: String,
    val validFrom: String,
    @ColumnInfo(name = "document_source")
    val documentSource: String,
    val url: String,
    val language: String,
    val country: String
)
