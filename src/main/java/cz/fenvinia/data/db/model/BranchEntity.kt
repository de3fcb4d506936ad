/*
 * Room entity for a branch; the embedded location's fields are stored as columns of the branch row
 * itself, next to list-valued columns and a consignment flag.
 */
package cz.fenvinia.data.db.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BranchEntity(
    @PrimaryKey @ColumnInfo val id: Long,
    @Embedded val location: LocationEntity,
    @ColumnInfo val openingTimeList: List<NameValuePairEntity>,
    @ColumnInfo val photoList: List<PhotoEntity>,
    @ColumnInfo val propertyList: List<PropertiesEntity>,
    @ColumnInfo val consignment: Boolean,
    @ColumnInfo val noteList: List<NotesEntity>
)
