package cz.fenvinia.app.map.model.db

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import cz.fenvinia.app.map.model.enums.BoxTypeEnum

/**
 * Embedded fields are flattened into this table's columns. Room reads recommendedPostTime back as
 * null when all its columns are null. The photos list needs a Room type converter.
 */
@Entity
data class MapBranchEntity(
    @Embedded
    val address: AddressEntity,
    @ColumnInfo
    val boxType: BoxTypeEnum,
    @Embedded
    val coordinates: LocationEntity,
    @Embedded
    val directions: DirectionsEntity,
    @ColumnInfo
    val externalBranchId: String,
    @PrimaryKey
    @ColumnInfo
    val externalId: String,
    @Embedded
    val flags: FlagsEntity,
    @ColumnInfo
    val maxWeight: Int,
    @ColumnInfo
    val name: String,
    @ColumnInfo
    val openSince: String,
    @Embedded
    val openingHours: OpeningHoursEntity,
    @ColumnInfo
    val photos: List<PhotosEntity>,
    @Embedded
    val recommendedPostTime: RecommendedPostTimeEntity?,
    @ColumnInfo
    val exchangePointId: String,
    @ColumnInfo
    val canBeSelected: Boolean
)
