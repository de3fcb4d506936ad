/*
 * Room-mapped property holding an icon string and its display text.
 */
package cz.fenvinia.app.packages.model.db

import androidx.room.ColumnInfo

data class PropertiesEntity(
    @ColumnInfo
    val icon: String,
    @ColumnInfo
    val text: String,
)
