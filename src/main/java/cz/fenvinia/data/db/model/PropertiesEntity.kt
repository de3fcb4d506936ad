/*
 * Icon and text describing one branch property.
 */
package cz.fenvinia.data.db.model

import androidx.room.ColumnInfo

data class PropertiesEntity(
    @ColumnInfo val icon: String,
    @ColumnInfo val text: String
)
