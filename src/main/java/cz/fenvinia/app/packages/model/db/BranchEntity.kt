/*
 * Room entity for a branch, with its location's columns flattened into the branch table by
 * @Embedded and its opening times, photos, properties and notes held as list columns.
 */
package cz.fenvinia.app.packages.model.db

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity

@Entity
data class BranchEntity (
    @ColumnInfo
    val id: Long,
    @Embedded
    val location: LocationEntity,
    @ColumnInfo
    val openingTimeList: List<NameValuePairEntity>,
    @ColumnInfo
    val photoList: List<PhotoEntity>,
    @ColumnInfo
    val propertyList: List<PropertiesEntity>,
    @ColumnInfo
    val consignment: Boolean,
    @ColumnInfo
    val noteList: List<NotesEntity>
)
