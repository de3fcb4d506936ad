/*
 * Room entity that stores one map branch per row of the map_branch table, keyed by externalId.
 * Each embedded object is flattened into columns of this table, and its prefix keeps same-named
 * fields of different embedded types from colliding. The photos list sits in a single column,
 * which Room can store only through a registered type converter.
 */
package cz.fenvinia.app.map.model.db

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import cz.fenvinia.app.map.model.enums.BoxTypeEnum

/**
 * recommendedPostTime is a nullable embedded field, so Room reads it back as null when all of its
 * columns are null.
 */
@Entity(tableName = "map_branch")
data class MapBranchEntity(
    @Embedded(prefix = "map_branch_address_")
    val address: AddressEntity,
    @ColumnInfo
    val boxType: BoxTypeEnum,
    @Embedded(prefix = "map_branch_coordinates_")
    val coordinates: LocationEntity,
    @Embedded(prefix = "map_branch_directions_")
    val directions: DirectionsEntity,
    @ColumnInfo
    val externalBranchId: String,
    @PrimaryKey
    @ColumnInfo
    val externalId: String,
    @Embedded(prefix = "map_branch_flags_")
    val flags: FlagsEntity,
    @ColumnInfo
    val maxWeight: Int,
    @ColumnInfo
    val name: String,
    @ColumnInfo
    val openSince: String,
    @Embedded(prefix = "map_branch_opening_hours_")
    val openingHours: OpeningHoursEntity,
    @ColumnInfo
    val photos: List<PhotosEntity>,
    @Embedded(prefix = "map_branch_recommended_post_time_")
    val recommendedPostTime: RecommendedPostTimeEntity?,
    @ColumnInfo
    val exchangePointId: String,
    @ColumnInfo
    val canBeSelected: Boolean
)
