package cz.fenvinia.profile_data.db.model

import androidx.room.Entity

/**
 * Every field is a plain string, including validFrom, so Room needs no converter.
 */
@Entity
data class DocumentEntity(
    val documentType: String,
    val title: String,
    val description: String,
    val validFrom: String,
    val documentSource: String,
    val url: String,
    val language: String,
    val country: String
)
