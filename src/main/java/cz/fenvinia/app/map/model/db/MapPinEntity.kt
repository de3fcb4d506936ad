/*
 * Room row for one map pin: its center and northeast and southwest corners are flattened into
 * columns through LocationEntity, beside status flags, counts and identifiers. The two corners are
 * used to rebuild a Maps bounding box.
 */
package cz.fenvinia.app.map.model.db

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import cz.fenvinia.app.map.model.api.wps.BoxType

@Entity
data class MapPinEntity(
    @Embedded val center: LocationEntity,
    @Embedded val northeast: LocationEntity,
    @Embedded val southwest: LocationEntity,
    @ColumnInfo val dataNodesCount: Int,
    @ColumnInfo val externalId: String,
    @ColumnInfo val flagIsBox: Boolean,
    @ColumnInfo val flagIsClosing: Boolean,
    @ColumnInfo val flagIsFull: Boolean,
    @ColumnInfo val flagIsOnHoliday: Boolean,
    @ColumnInfo val flagIsOpened: Boolean,
    @ColumnInfo val flagIsToBeClosed: Boolean,
    @ColumnInfo val canBeSelected: Boolean,
    @ColumnInfo val id: String,
    @ColumnInfo val isData: Boolean,
    @ColumnInfo val medianChildrenDistance: Double,
    @ColumnInfo val name: String,
    @ColumnInfo val path: String,
    @ColumnInfo val place: String,
    @ColumnInfo val groupType: BoxType,
    @ColumnInfo val exchangePointId: String,
) {
    /**
     * Feeds both stored corners to a builder, so the result is the smallest box enclosing the two
     * points rather than the raw pair; the center plays no part.
     */
    fun getLatLngBounds(): LatLngBounds {
        return LatLngBounds.builder()
            .include(LatLng(southwest.latitude, southwest.longitude))
            .include(LatLng(northeast.latitude, northeast.longitude))
            .build()
    }
}
