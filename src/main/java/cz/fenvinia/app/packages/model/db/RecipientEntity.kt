/*
 * Stores a recipient's contact and address details as Room columns.
 */
package cz.fenvinia.app.packages.model.db

import androidx.room.ColumnInfo

/**
 * Only email, name and phone are non-null.
 */
data class RecipientEntity(
    @ColumnInfo val city: String?,
    @ColumnInfo val company: String?,
    @ColumnInfo val country: String?,
    @ColumnInfo val email: String,
    @ColumnInfo val name: String,
    @ColumnInfo val phone: String,
    @ColumnInfo val street: String?,
    @ColumnInfo val zip: String?,
)
